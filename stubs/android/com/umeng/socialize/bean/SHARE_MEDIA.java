package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share's platform list (not served): the platform the app uses.
 */
public enum SHARE_MEDIA {
    WEIXIN
}
