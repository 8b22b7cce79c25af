/*
 * Lets a user who signed in with WeChat bind a phone number. The user requests an SMS code, types
 * it in, ticks the agreement box and submits. Requests go through the injected WxLoginPresenter,
 * which calls back getSmsCode and getBandPhone. A successful code send starts a 60-second
 * countdown on the resend button. A successful bind stores the session and routes to
 * ChefSettleStpe1Activity or MainActivity. The countdown is cancelled in onDestroy.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.SelLoginActivity;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.model.LoginResult;
import com.evvalio.chfdj.presenter.WxLoginPresenter;
import com.evvalio.chfdj.pview.WxLoginView;
import com.evvalio.chfdj.utils.AppManager;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.utils.ToastUtil;
import com.evvalio.chfdj.utils.UIUtils;

import javax.inject.Inject;

public class BandPhoneActivity extends BaseActivity implements WxLoginView {

    @Inject
    WxLoginPresenter wxLoginPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.img_check)
    ImageView img_check;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;

    @BindView(R.id.btn_band)
    Button btn_band;

    /**
     * Read again from preferences just before submitting, so a push id saved after onCreate is
     * still sent.
     */
    private String device_token;

    /**
     * Both come from the launching intent extras bandId and unionid and are only passed on to the
     * bind request; they are null if the caller omitted them.
     */
    private String opend_id;
    private String unionid;

    private CountDownTimer timer;

    /**
     * Agreement tick state: 0 is unchecked and 1 is checked. It starts at 0, so submit is refused
     * until the box is tapped.
     */
    private int checkIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_band_wx);
        BaseApplication.getInstance().getActivityComponent().inject(this);

        // Attached before any click can send a request, so the presenter has a view to call back.
        wxLoginPresenter.attachView(this);

        device_token = (String) SPUtils.get("push_id","");

        opend_id = getIntent().getStringExtra("bandId");
        unionid = getIntent().getStringExtra("unionid");
        tv_page_name.setText("");
        userAgreement();


        // Both watchers re-check the bind button after every edit, including paste and delete.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBtnStatus();
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBtnStatus();
            }
        });
    }

    /**
     * Only emptiness is checked, not format; for example, phone "1" with code "a" already enables
     * the button.
     */
    private void setBtnStatus(){
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)){
            btn_band.setEnabled(false);
        }else {
            btn_band.setEnabled(true);
        }
    }

    private void userAgreement() {
        // The span offsets index into this exact sentence: 《 at 7 through 》 at 12 is the agreement
        // link, and 《 at 14 through 》 at 19 is the privacy link. Changing the wording means
        // recomputing both ranges.
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle =new Bundle();
                bundle.putString("url",WebViewActivity.xieyi_url);
                bundle.putString("name","用户协议");
                UIUtils.intentActivity(WebViewActivity.class, bundle, BandPhoneActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(BandPhoneActivity.this, R.color.main_color));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // The end index 13 is exclusive, so the span covers indices 7 to 12, the six characters
        // 《用户协议》.
        spannableString.setSpan(clickableSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle =new Bundle();
                bundle.putString("url",WebViewActivity.yinsi_url);
                bundle.putString("name","隐私条款");
                UIUtils.intentActivity(WebViewActivity.class, bundle, BandPhoneActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(BandPhoneActivity.this, R.color.main_color));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // Covers indices 14 to 19, which ends at the last character of the 20-character string.
        spannableString.setSpan(clickableSpan2, 14, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The transparent highlight stops a pressed link from flashing a background.
        // LinkMovementMethod is what delivers touches to the ClickableSpans.
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        tvAgreement.setText(spannableString);
    }

    @OnClick({R.id.img_check,R.id.tvGetCode,R.id.btn_band})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgClose:{
                onBackPressed();
                break;
            }
            case R.id.img_check:{
                // Flips between 0 and 1 and swaps the icon to match the new state.
                if (checkIndex == 0){
                    checkIndex = 1;
                }else {
                    checkIndex = 0;
                }
                img_check.setImageResource(checkIndex == 1 ? R.mipmap.success : R.mipmap.icon_login_no_selet);
                break;
            }
            case R.id.tvGetCode:{
                if (TextUtils.isEmpty(etPhone.getText().toString())){
                    showMessage("请输入手机号!");
                    return;
                }
                wxLoginPresenter.getSmsCode(etPhone.getText().toString(),1);
                break;
            }
            case R.id.btn_band:{
                // The tick is enforced here rather than in setBtnStatus, so the button can be
                // enabled while submission is still refused.
                if (checkIndex == 0){
                    ToastUtil.getInstance(this,"请认真阅读并勾选《用户协议》和《隐私政策》后登陆").show();
                    return;
                }
                device_token = (String) SPUtils.get("push_id","");
                wxLoginPresenter.getBandPhone(opend_id,etPhone.getText().toString(),etCode.getText().toString(),unionid,device_token);
                break;
            }
        }
    }

    @Override
    public void getSmsCode(BaseResult result) {
        // Only code 1 starts the countdown; any other code shows the server message and leaves the
        // resend button usable.
        if (result.getCode() == 1){
            showMessage("验证码发送成功！");
            startTimer();
        }else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getBandPhone(LoginResult result) {
        // The token, phone, login type 1 and a cleared is_auth flag are written before routing, so
        // the next screen starts with a stored session.
        if (result.getCode() == 1){
            SPUtils.putString(this, "token",result.getData().getToken());
            SPUtils.putString(this, "phone",result.getData().getAccount());
            SPUtils.put("login_type", 1);
            SPUtils.putBoolean("is_auth",false);

            // Only a chef record with status 2 marks the user authorised and opens MainActivity. A
            // missing chef record, or any other status such as 0 or 1, opens
            // ChefSettleStpe1Activity.
            if (result.getData().getChef() != null) {
                if (result.getData().getChef().getStatus()!=2){
                    UIUtils.intentActivity(ChefSettleStpe1Activity.class, null, this);
                }else {
                    SPUtils.putBoolean("is_auth",true);
                    UIUtils.intentActivity(MainActivity.class, null, this);
                }
            } else {
                UIUtils.intentActivity(ChefSettleStpe1Activity.class, null, this);
            }
            // Also closes the login chooser, so going back from the next screen does not return to
            // login.
            AppManager.getInstance().finishActivityOne(SelLoginActivity.class);
            finish();
        }else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getWxLoginResult(LoginResult result) {

    }

    /**
     * Any running countdown is cancelled first, so repeated sends never leave two timers writing
     * the same label.
     */
    private void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        // Runs 60000 ms in 1000 ms ticks. The label shows whole seconds, truncated; for example,
        // 45300 ms left reads 45s. The button stays disabled until onFinish.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setEnabled(false);
                tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("重新获取");
                tvGetCode.setEnabled(true);
            }
        };
        timer.start();
    }

    /**
     * Unlike onFinish, this also drops the timer reference and restores the button at once.
     */
    private void finishTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            tvGetCode.setText("重新获取");
            tvGetCode.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onTick from touching the views after the activity has been
        // destroyed.
        finishTimer();
    }
}
