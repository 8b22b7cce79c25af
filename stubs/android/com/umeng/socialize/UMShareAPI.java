package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng's UMShareAPI (the WeChat sign-in service cannot be had here):
 * getPlatformInfo answers with a stand-in identity ("openid", "uid", "name") derived stably from
 * the app's package and the device's ANDROID_ID, reported on the main thread.
 */
public class UMShareAPI {

    /** Action code reported with a profile request. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    /**
     * The activity argument is ignored here; Umeng's getPlatformInfo uses it to open the platform
     * app for sign-in, and its result map holds more fields (such as iconurl and gender) than
     * these three.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final Map<String, String> data = new HashMap<>();
        try {
            String hash = hash(context.getPackageName() + ":"
                    + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            String openid = "o" + hash.substring(0, 27);
            data.put("openid", openid);
            data.put("uid", openid);
            data.put("name", "微信用户" + hash.substring(27, 31));
        } catch (final Exception e) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(platform, ACTION_GET_PROFILE, e);
                }
            });
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    private static String hash(String s) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        String hex = new BigInteger(1, digest).toString(16);
        while (hex.length() < 32) {
            hex = "0" + hex;
        }
        return hex;
    }
}
