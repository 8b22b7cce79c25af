package com.evvalio.chfdj.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * One toast at a time: a new one replaces the one still showing.
 */
public class ToastUtil {

    public enum Type {
        FINISH, ERROR
    }

    private static Toast toast;

    public static Toast getInstance(Context context, String msg) {
        return make(context, msg, Toast.LENGTH_SHORT);
    }

    /** Errors stay up longer than confirmations. */
    public static Toast Show(Context context, String msg, Type type) {
        return make(context, msg, type == Type.ERROR ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    private static Toast make(Context context, String msg, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        return toast;
    }
}
