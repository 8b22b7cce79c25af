/*
 * Shared ints: fixed media type codes and two reassignable static values.
 */
package com.evvalio.chfdj.constants;

public class Constants {


    public static final int TYPE_IMG = 1;
    public static final int TYPE_VIDEO = 2;


    public static int lgtakeCahe = 2530;
    public static int selReportAddr = 2760;


}
