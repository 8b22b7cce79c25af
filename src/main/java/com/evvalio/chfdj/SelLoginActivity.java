/*
 * Lets the user choose WeChat login, SMS-code login or agent login, with the first two blocked
 * until the agreement checkbox is ticked. WeChat login sends a SendAuth request through
 * BaseApplication.iwxapi and shows a progress dialog. It then waits for an EventBus "wx_login"
 * EventMessage whose `one` field carries the openid. That openid and the push device token go to
 * WxLoginPresenter.getWxLoginData. Its answer arrives in getWxLoginResult, which stores the token
 * and routing flags in SPUtils and opens the next screen, while isGet blocks a second request
 * until the answer arrives.
 */
package com.evvalio.chfdj;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evvalio.chfdj.activity.BandPhoneActivity;
import com.evvalio.chfdj.activity.ChefSettleStpe1Activity;
import com.evvalio.chfdj.activity.LoginCodeActivity;
import com.evvalio.chfdj.activity.MainActivity;
import com.evvalio.chfdj.activity.WebViewActivity;
import com.evvalio.chfdj.activity.agent.LoginAgentActivity;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.event.EventMessage;
import com.evvalio.chfdj.model.LoginResult;
import com.evvalio.chfdj.presenter.WxLoginPresenter;
import com.evvalio.chfdj.pview.WxLoginView;
import com.evvalio.chfdj.utils.RDZLog;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.utils.SystemUtil;
import com.evvalio.chfdj.utils.ToastUtil;
import com.evvalio.chfdj.utils.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 选择登录方式页面
 */

public class SelLoginActivity extends BaseActivity implements WxLoginView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;  //标题
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;  //用户协议和隐私条款
    @BindView(R.id.img_check)
    ImageView img_check;//选择

    /**
     * Read from "push_id" in onCreate and read again before each WeChat login request, so a token
     * saved after the screen opened is still sent.
     */
    private String device_token;  //设备id


    /**
     * 0 means the agreement is not ticked and 1 means ticked; img_check toggles it, and both login
     * paths check it first.
     */
    private int checkIndex = 0; //选择协议的选中标志
    /**
     * Openid from the latest accepted "wx_login" event; when the account has no phone number it is
     * also saved as "wx_openid".
     */
    private String opend_id;
    /**
     * Set true when a login request is sent and reset at the end of getWxLoginResult; while it is
     * true, further openid events are ignored.
     */
    private boolean isGet = false;

    @Inject
    WxLoginPresenter wxLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sel_login);
        // Injection must come before attachView, which dereferences the injected presenter; it
        // goes through BaseApplication's current activity component, which must already exist.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        device_token = (String) SPUtils.get("push_id", "");
        wxLoginPresenter.attachView(this);
        tv_page_name.setText(" ");
        layout_base_top.setVisibility(View.GONE);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false)
                .statusBarDarkFont(true, 1f).init();
        // Registered here and unregistered in onDestroy, so login events reach this screen only
        // while it is alive.
        EventBus.getDefault().register(this);
        userAgreement();
    }


    //用户协议以及隐私条款
    private void userAgreement() {
        // In this 20-character string, indices 7–12 are 《用户协议》 and 14–19 are 《隐私政策》, which matches
        // the end-exclusive span ranges (7, 13) and (14, 20).
        SpannableString userProtocol = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        ClickableSpan onUserProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", WebViewActivity.xieyi_url);
                bundle.putString("name", "用户协议");
                UIUtils.intentActivity(WebViewActivity.class, bundle, SelLoginActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(SelLoginActivity.this, R.color.main_color));       ///设置文字颜色
                ds.setUnderlineText(false);                     ///去掉下划线
                ds.clearShadowLayer();  //去掉阴影
            }
        };
        userProtocol.setSpan(onUserProtocolSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);     //设置7-13 这段文字的点击事件

        ClickableSpan onUserPrivacySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", WebViewActivity.yinsi_url);
                bundle.putString("name", "隐私条款");
                UIUtils.intentActivity(WebViewActivity.class, bundle, SelLoginActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(SelLoginActivity.this, R.color.main_color));        //设置文字颜色
                ds.setUnderlineText(false);                     //去掉下划线
                ds.clearShadowLayer();  //去掉阴影
            }
        };
        userProtocol.setSpan(onUserPrivacySpan, 14, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);      //设置14-20 这段文字的点击事件

        // LinkMovementMethod is what lets the ClickableSpans receive taps; the transparent
        // highlight stops a colored box from appearing over the tapped link.
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(userProtocol);
    }


    @OnClick({R.id.llWeChat, R.id.img_check, R.id.tvBtm, R.id.imgClose, R.id.tvLoginCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBtm:
                //代理商登录
                UIUtils.intentActivity(LoginAgentActivity.class, null, this);

                break;

            case R.id.img_check:
                if (checkIndex == 0) {
                    checkIndex = 1;
                } else {
                    checkIndex = 0;
                }
                img_check.setImageResource(checkIndex == 1 ? R.mipmap.success : R.mipmap.icon_login_no_selet);
                break;
            //微信登录
            case R.id.llWeChat:
                // Without the tick, only a toast is shown and the method returns before any login
                // starts; the SMS-code branch applies the same check.
                if (checkIndex == 0) {
                    ToastUtil.getInstance(this, "请认真阅读并勾选《用户协议》和《隐私政策》后登陆").show();
                    return;
                }

                // The progress dialog opens before the request; wxBandEvent or getWxLoginResult
                // later hides it.
                if (SystemUtil.isWeixinAvilible(this)) {
                    showProgressDialog();
                    bandWx();
                } else {
                    showMessage("请先安装微信客户端！");
                }
                break;
            //验证码登录
            case R.id.tvLoginCode:
                if (checkIndex == 0) {
                    ToastUtil.getInstance(this, "请认真阅读并勾选《用户协议》和《隐私政策》后登陆").show();
                    return;
                }
                UIUtils.intentActivity(LoginCodeActivity.class, null, this);
                break;
            case R.id.imgClose:
                finish();
                break;
        }
    }

    //使用EventBus进行通信
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxBandEvent(EventMessage message) {

        // A "wx_login" event with an empty `one` hides the dialog, and the second check hides it
        // again through its else branch. Any other tag also hides it. A non-empty openid triggers
        // the presenter only while isGet is false, so duplicate events do not send duplicate
        // requests.
        if (!TextUtils.isEmpty(message.Tagname) && message.Tagname.equals("wx_login") && TextUtils.isEmpty(message.one)) {
            hideProgressDialog();
        }

        if (!TextUtils.isEmpty(message.Tagname) && message.Tagname.equals("wx_login") && !TextUtils.isEmpty(message.one)) {
            if (!isGet) {
                isGet = true;
                opend_id = message.one;
                device_token = (String) SPUtils.get("push_id", "");
                wxLoginPresenter.getWxLoginData(opend_id, device_token);
            }
        } else {
            hideProgressDialog();
        }

    }


    @Override
    public void getWxLoginResult(LoginResult result) {
        hideProgressDialog();
        // Code 1 is the success branch; any other code shows the server's message and still resets
        // isGet below.
        if (result.getCode() == 1) {
            //登录成功   获取token
            if (TextUtils.isEmpty(result.getData().getAccount())) {
                showMessage("授权成功");
                RDZLog.i("授权成功:" + opend_id);
                //未关联手机号
                Bundle bundle = new Bundle();
                bundle.putString("bandId", result.getData().getOpenid());
                bundle.putString("unionid", result.getData().getUnionid());
                //储存wx_openid
                SPUtils.putString(this, "wx_openid", opend_id);

                if (result.getData().getChef() != null) {
                    SPUtils.put("id", result.getData().getChef().getId());
                }

                UIUtils.intentActivity(BandPhoneActivity.class, bundle, this);

            } else {
                //登录成功
                SPUtils.putString(this, "token", result.getData().getToken());
                SPUtils.putString(this, "phone", result.getData().getAccount());
                SPUtils.put("login_type", 1);
                SPUtils.putBoolean("is_auth", false);
                //有没有入驻
                if (result.getData().getChef() != null) {
                    SPUtils.put("id", result.getData().getChef().getId());
                    // Only chef status 2 sets is_auth true and opens MainActivity. Any other
                    // status, for example 1, or a missing chef opens ChefSettleStpe1Activity
                    // instead.
                    if (result.getData().getChef().getStatus() != 2) {
                        //未入驻
                        UIUtils.intentActivity(ChefSettleStpe1Activity.class, null, this);
                    } else {
                        SPUtils.putBoolean("is_auth", true);
                        UIUtils.intentActivity(MainActivity.class, null, this);
                    }
                } else {
                    UIUtils.intentActivity(ChefSettleStpe1Activity.class, null, this);
                }
                finish();
            }
        } else {
            showMessage(result.getMsg());
        }

        // Reset on every result path, so a later "wx_login" event can start a new request.
        isGet = false;
    }

    @Override
    public void getBandPhone(LoginResult result) {

    }

    @Override
    public void getSmsCode(BaseResult result) {

    }

    /**
     * 唤起微信授权登录
     */
    private void bandWx() {
        // Starts WeChat authorization without waiting for a reply; login continues only when
        // wxBandEvent receives a "wx_login" event that carries an openid.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        BaseApplication.iwxapi.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus no longer holds this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }


}
