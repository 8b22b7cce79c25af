package com.zhy.http.okhttp.utils;

import android.util.Log;

/**
 * Stand-in for okhttputils' logger (not served): only the call the app makes.
 */
public class L {

    private static final String TAG = "OkHttp";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
