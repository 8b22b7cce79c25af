package com.evvalio.chfdj.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.model.LocationModle;
import com.google.gson.Gson;

/**
 * The app's settings, all in one SharedPreferences file. The calls without a Context use the
 * application.
 */
public class SPUtils {

    private static final String FILE_NAME = "chfdj_sp";
    private static final String KEY_LOCATION = "location_msg";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        return sp(BaseApplication.getInstance());
    }

    /** Stores a String, Integer, Boolean, Float or Long; anything else is stored as its text. */
    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /** Reads a value of the default's type, e.g. get("id", -1) gives an Integer. */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /** Keeps the last location fix (written by the location screen) for getSaveLocationMsg. */
    public static void saveLocationMsg(LocationModle modle) {
        sp().edit().putString(KEY_LOCATION, new Gson().toJson(modle)).apply();
    }

    /** The saved location, or null when none was saved. */
    public static LocationModle getSaveLocationMsg() {
        String json = sp().getString(KEY_LOCATION, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, LocationModle.class);
    }
}
