/*
 * Receives callbacks from the WeChat SDK through the app-wide API object and then closes. A
 * successful auth response posts an EventBus WX_LOGIN message carrying the code. Any other
 * response posts WX_LOGIN without a code. Incoming requests just close the page.
 */
package com.evvalio.chfdj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.event.EventContants;
import com.evvalio.chfdj.event.EventMessage;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页面。授权成功时把 code 通过 EventMessage("wx_login", code) 交给登录页和余额页，
 * 其他结果发送不带 code 的 "wx_login"，接收方只关闭加载框。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent that is not WeChat's callback is not handled, and the page closes at once.
        if (!BaseApplication.iwxapi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent means a later getIntent call sees this callback rather than the
        // one that first started the page.
        setIntent(intent);
        if (!BaseApplication.iwxapi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A code is sent only for auth responses with ERR_OK. Other response types and error codes
        // take the branch without a code.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EventMessage(EventContants.WX_LOGIN, ((SendAuth.Resp) baseResp).code));
        } else {
            EventBus.getDefault().post(new EventMessage(EventContants.WX_LOGIN));
        }
        // The page closes after posting in both branches, so it never stays on screen.
        finish();
    }
}
