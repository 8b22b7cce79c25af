package com.evvalio.chfdj.utils;

import android.util.Log;

/**
 * App log (tag "RDZLog", or the caller's tag).
 */
public class RDZLog {

    private static final String TAG = "RDZLog";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
