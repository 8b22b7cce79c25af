/*
 * Sends info-level messages to logcat under a single fixed tag.
 */
package com.evvalio.chfdj.utils;

import android.util.Log;

/**
 * App log (tag "MyLog").
 */
public class MyLog {

    private static final String TAG = "MyLog";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
