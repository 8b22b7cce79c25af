package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

/**
 * Stand-in for Umeng's PushAgent (push service not served, and no push server can be had here).
 * setup records the app key; register hands back a device token that is generated once per
 * install and kept in this stand-in's own SharedPreferences.
 */
public class PushAgent {

    private static final String PREFS = "umeng_push_stub";
    private static final String KEY_TOKEN = "device_token";

    private static String appKey;
    private static PushAgent instance;

    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public static void setup(Context context, String appkey, String secret) {
        appKey = appkey;
        getInstance(context);
    }

    /** Reports on the calling thread. */
    public void register(UPushRegisterCallback callback) {
        if (appKey == null) {
            callback.onFailure("-1", "PushAgent.setup was not called");
            return;
        }
        callback.onSuccess(getDeviceToken());
    }

    private synchronized String getDeviceToken() {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = sp.getString(KEY_TOKEN, null);
        if (token == null) {
            // 44 characters, the length of a real push token.
            token = (UUID.randomUUID().toString() + UUID.randomUUID().toString()).replace("-", "").substring(0, 44);
            sp.edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }
}
