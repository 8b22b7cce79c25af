package com.evvalio.chfdj.utils;

import android.content.Context;

import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.socialize.UMShareAPI;

/**
 * Umeng start-up: push registration (its device token is kept as "push_id", which the logins
 * send) and the share API.
 */
public class UmInitUtils {

    public static void umShareInit(Context context) {
        UMShareAPI.get(context);
    }

    /** PushAgent.setup must have run first (BaseApplication.onCreate). */
    public static void initPush(final Context context) {
        PushAgent.getInstance(context).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                MyLog.i("推送注册成功 deviceToken：" + deviceToken);
                SPUtils.putString(context, "push_id", deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                MyLog.i("推送注册失败：" + errCode + " " + errDesc);
            }
        });
    }
}
