/*
 * Fixed string tags for kinds of events, kept as public compile-time constants so a sender and a
 * receiver can compare a tag against the same value; no two values are equal.
 */
package com.evvalio.chfdj.event;

public class EventContants {
    public final static String ADD_ACCOUNT_OK = "add_account_ok";
    public final static String UPDATA_PERSION_DATA_EVENT = "updata_persion_data";
    public final static String UPDATA_TONGZHI_ZHENGCE_EVENT = "updata_tongzhi_zhengce_change";
    public final static String WX_LOGIN = "wx_login";
    public final static String WX_UN_LOGIN = "wx_un_login";
    public final static String RESTART_APP = "restart_app";
    public final static String BIND_WX_NAME = "bind_wx_name";
}
