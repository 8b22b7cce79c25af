/*
 * Keeps the API base URL and platform tag; BASEURL holds its default until setBaseUrl replaces it.
 */
package com.evvalio.chfdj.http;

public class Constant {
    public static String BASEURL = "http://api-dev.example/";
    public static final String SYSTEM_TYPE = "android";
    public static void setBaseUrl(boolean isTest) {
        // The chfdj.api.url property overrides isTest.
        if (System.getProperty("chfdj.api.url") != null) {
            BASEURL = System.getProperty("chfdj.api.url");
        } else if (isTest) {
            BASEURL = "http://api-test.example/";
        } else
            BASEURL = "https://api.example/";
    }

}
