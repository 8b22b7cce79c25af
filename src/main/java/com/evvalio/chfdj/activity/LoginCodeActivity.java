/*
 * Runs the phone login screen, which has two modes: SMS code and password. onCreate injects and
 * attaches the LoginPresenter, wires the input fields, builds the agreement links and starts in
 * SMS-code mode through initView. Taps reach the presenter, and it answers through the LoginView
 * callbacks getSmsCode and loginResult. A single CountDownTimer limits how often a code can be
 * requested. It is reset whenever the mode changes, a login result arrives or the activity is
 * destroyed.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.SelLoginActivity;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.model.LoginResult;
import com.evvalio.chfdj.model.SmsCodeResult;
import com.evvalio.chfdj.presenter.LoginPresenter;
import com.evvalio.chfdj.pview.LoginView;
import com.evvalio.chfdj.utils.AppManager;
import com.evvalio.chfdj.utils.KeyboardUtils;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.utils.StringUtils;
import com.evvalio.chfdj.utils.ToastUtil;
import com.evvalio.chfdj.utils.UIUtils;

import javax.inject.Inject;

public class LoginCodeActivity extends BaseActivity implements LoginView {

    @Inject
    LoginPresenter loginPresenter;

    @BindView(R.id.iv_login_look)
    ImageView iv_login_look;

    @BindView(R.id.tv_login_validation_code)
    TextView tv_login_validation_code;

    @BindView(R.id.tv_login_forget_password)
    TextView tv_login_forget_password;

    @BindView(R.id.tv_login_register)
    TextView tv_login_register;

    @BindView(R.id.ll_test)
    LinearLayout ll_test;

    @BindView(R.id.tv_test)
    TextView tv_test;

    @BindView(R.id.tv_tag)
    TextView tv_tag;

    @BindView(R.id.img_tag)
    ImageView img_tag;

    @BindView(R.id.et_login_user)
    EditText et_login_user;

    @BindView(R.id.et_login_password)
    EditText et_login_password;
    @BindView(R.id.ll_login_password)
    LinearLayout ll_login_password;
    @BindView(R.id.ll_login_user)
    LinearLayout ll_login_user;

    @BindView(R.id.tv_login)
    TextView tv_login;

    @BindView(R.id.img_check)
    ImageView img_check;

    @BindView(R.id.tv_code_login)
    TextView tv_code_login;

    @BindView(R.id.tv_pwd_login)
    TextView tv_pwd_login;

    @BindView(R.id.v_code_login)
    View v_code_login;

    @BindView(R.id.v_pwd_login)
    View v_pwd_login;

    @BindView(R.id.tv_release)
    TextView tv_release;

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * False means SMS-code mode, and onCreate passes it to initView so that mode is the starting
     * one. The two tab clicks flip it.
     */
    private boolean isPasswordLogin = false;

    /**
     * Tracks whether the password is shown as plain text. initView sets it back to false each time
     * password mode is entered.
     */
    private boolean isShowPassword = false;

    /**
     * Set only by the login tap, from the trimmed user field. onCreate declares a local of the
     * same name, so it does not touch this field.
     */
    private String phone;

    /**
     * Null until the first successful code request. Every timer.onFinish() call made outside the
     * timer only resets the resend button to its idle look, and the cancel() after it stops
     * further ticks.
     */
    private CountDownTimer timer;

    private String device_token;

    /**
     * 0 means the agreement box is unchecked and 1 means it is checked. Login is refused while it
     * is 0.
     */
    private int checkIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Injection has to come before attachView, because loginPresenter stays null until this
        // line runs.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        device_token = (String) SPUtils.get("push_id", "");
        loginPresenter.attachView(this);

        // When a field gets focus, its container is highlighted and the soft keyboard opens. When
        // it loses focus, both are undone. The password field below uses the same listener.
        et_login_user.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ll_login_user.setBackgroundResource(R.drawable.shape_login_input_click_bg);
                KeyboardUtils.showSoftKeyboard(et_login_user, LoginCodeActivity.this);
            } else {
                ll_login_user.setBackgroundResource(R.drawable.shape_login_input_bg);
                KeyboardUtils.hideSoftKeyboard(et_login_user, LoginCodeActivity.this);
            }
        });
        et_login_password.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ll_login_password.setBackgroundResource(R.drawable.shape_login_input_click_bg);
                KeyboardUtils.showSoftKeyboard(et_login_password, LoginCodeActivity.this);
            } else {
                ll_login_password.setBackgroundResource(R.drawable.shape_login_input_bg);
                KeyboardUtils.hideSoftKeyboard(et_login_password, LoginCodeActivity.this);
            }
        });
        et_login_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The login button is enabled only while both fields hold text. Because initView
                // clears the code/password field, switching modes disables the button again.
                if (!TextUtils.isEmpty(et_login_user.getText().toString()) && !TextUtils.isEmpty(et_login_password.getText().toString())) {
                    tv_login.setEnabled(true);
                } else {
                    tv_login.setEnabled(false);
                }
            }
        });
        et_login_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(et_login_user.getText().toString()) && !TextUtils.isEmpty(et_login_password.getText().toString())) {
                    tv_login.setEnabled(true);
                } else {
                    tv_login.setEnabled(false);
                }
            }
        });

        userAgreement();


        // Pre-fills the account saved by a previous successful loginResult, with the cursor placed
        // after the last digit.
        String phone = SPUtils.getString(this, "user_phone", "");
        if (!TextUtils.isEmpty(phone)) {
            et_login_user.setText(phone);
            et_login_user.setSelection(phone.length());
        }
        setTestView();
        initView(isPasswordLogin);
    }

    private void setTestView() {
        ll_test.setVisibility(View.GONE);
        tv_tag.setVisibility(View.GONE);
    }

    /**
     * Sets up the shared second field for the chosen mode. In password mode it takes up to 16
     * characters of masked text, with the eye toggle and the forgot link shown. In code mode it
     * takes up to 6 digits, with the resend button shown instead. Both modes clear the field and
     * reset any running countdown.
     */
    private void initView(boolean pwd) {
        if (pwd) {
            tv_pwd_login.setTextColor(getResources().getColor(R.color.main_color));
            v_pwd_login.setVisibility(View.VISIBLE);
            tv_code_login.setTextColor(getResources().getColor(R.color.color_9));
            v_code_login.setVisibility(View.GONE);
            iv_login_look.setVisibility(View.VISIBLE);
            // Filters and input type are replaced outright rather than added to, so the 6-digit
            // limit from code mode does not carry over into password mode.
            et_login_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            et_login_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            isShowPassword = false;
            iv_login_look.setImageResource(R.mipmap.ic_pwd_close);
            et_login_password.setHint("请输入密码");
            et_login_password.setText("");
            tv_login_forget_password.setVisibility(View.VISIBLE);
            tv_login_validation_code.setVisibility(View.GONE);
            if (timer != null) {
                timer.onFinish();
                timer.cancel();
            }
            et_login_user.setHint("请输入账号");
            img_tag.setImageResource(R.mipmap.ic_login2);
        } else {
            img_tag.setImageResource(R.mipmap.ic_login2);
            tv_pwd_login.setTextColor(getResources().getColor(R.color.color_9));
            v_pwd_login.setVisibility(View.GONE);
            tv_code_login.setTextColor(getResources().getColor(R.color.main_color));
            v_code_login.setVisibility(View.VISIBLE);
            et_login_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            et_login_password.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_login_password.setHint("请输入验证码");
            iv_login_look.setVisibility(View.GONE);
            et_login_password.setText("");
            tv_login_forget_password.setVisibility(View.GONE);
            tv_login_validation_code.setVisibility(View.VISIBLE);
            et_login_user.setHint("请输入手机号码");
            if (timer != null) {
                timer.onFinish();
                timer.cancel();
            }
        }
    }

    @Override
    public void getSmsCode(SmsCodeResult codeResult) {
        // Only code 1 counts as success. Any other code shows the server message and starts no
        // countdown.
        if (codeResult.getCode() == 1) {
            settimer();
            ToastUtil.getInstance(this, "获取验证码成功").show();
        } else {
            ToastUtil.getInstance(this, codeResult.getMsg()).show();
        }
    }

    @Override
    public void loginResult(LoginResult result) {
        // Stops the countdown whatever the outcome, so the resend button is usable again after a
        // failed login.
        if (timer != null) {
            timer.onFinish();
            timer.cancel();
        }
        KeyboardUtils.hideSoftKeyboard(et_login_password, this);
        if (result.getCode() == 1) {
            // The account is stored under both "phone" and "user_phone". onCreate reads
            // "user_phone" back to pre-fill the field next time.
            SPUtils.putString(this, "token", result.getData().getToken());
            SPUtils.putString(this, "phone", result.getData().getAccount());
            SPUtils.putString(this, "user_phone", result.getData().getAccount());
            SPUtils.put("login_type", 1);

            // Reset to false first. It becomes true only when a chef record with status 2 is
            // present.
            SPUtils.putBoolean("is_auth", false);

            // Routing: with no chef record, or a status other than 2, the user goes to
            // ChefSettleStpe1Activity. Status 2 stores the chef id and opens MainActivity. Either
            // way the SelLoginActivity instance and this screen are then closed.
            if (result.getData().getChef() != null) {
                if (result.getData().getChef().getStatus() != 2) {
                    UIUtils.intentActivity(ChefSettleStpe1Activity.class, null, this);
                } else {
                    SPUtils.put("id", result.getData().getChef().getId());
                    SPUtils.putBoolean("is_auth", true);

                    UIUtils.intentActivity(MainActivity.class, null, this);
                }
            } else {
                UIUtils.intentActivity(ChefSettleStpe1Activity.class, null, this);
            }
            AppManager.getInstance().finishActivityOne(SelLoginActivity.class);
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    private void userAgreement() {
        // The span offsets below are character indices into this exact text. If the wording
        // changes, the offsets must be updated.
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", WebViewActivity.xieyi_url);
                bundle.putString("name", "用户协议");
                UIUtils.intentActivity(WebViewActivity.class, bundle, LoginCodeActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginCodeActivity.this, R.color.main_color));
                ds.setUnderlineText(false);//去掉下划线
                ds.clearShadowLayer();
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", WebViewActivity.yinsi_url);
                bundle.putString("name", "隐私条款");
                UIUtils.intentActivity(WebViewActivity.class, bundle, LoginCodeActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginCodeActivity.this, R.color.main_color));
                ds.setUnderlineText(false);//去掉下划线
                ds.clearShadowLayer();
            }
        }, 14, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight stops a tap on a link from painting a colored box.
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Without LinkMovementMethod, the ClickableSpans would draw but never receive clicks.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannableString);

    }

    @OnClick({R.id.tv_login, R.id.tv_login_forget_password, R.id.ll_login_user, R.id.ll_login_password, R.id.tv_login_validation_code, R.id.iv_login_look, R.id.img_check, R.id.ll_pwd_login, R.id.ll_code_login, R.id.tv_login_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Checks run in a fixed order: a valid phone, then a non-empty code, then the
                // agreement box. The first one that fails shows a toast and stops the login.
                phone = et_login_user.getText().toString().trim();
                if (!StringUtils.isPhone(this, phone)) {
                    ToastUtil.getInstance(this, "请输入正确的手机号").show();
                    return;
                }
                String pwd = et_login_password.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.getInstance(this, "请先输入验证码").show();
                    return;
                }
                if (checkIndex == 0) {
                    ToastUtil.getInstance(this, "请认真阅读并勾选《用户协议》和《隐私政策》后登陆").show();
                    KeyboardUtils.hideSoftKeyboard(et_login_user, this);
                    return;
                }

                // The push id is read again here, so a value stored after onCreate is still sent.
                device_token = (String) SPUtils.get("push_id", "");
                loginPresenter.loginCode(phone, pwd, device_token);
                break;
            case R.id.tv_login_register:
                break;
            case R.id.tv_login_forget_password:
                break;
            case R.id.ll_login_user:
                // Makes the field focusable and requests focus, which fires the focus listener
                // that highlights the field and opens the keyboard.
                et_login_user.setEnabled(true);
                et_login_user.setFocusable(true);
                et_login_user.setFocusableInTouchMode(true);
                et_login_user.requestFocus();
                break;
            case R.id.ll_login_password:
                et_login_password.setEnabled(true);
                et_login_password.setFocusable(true);
                et_login_password.setFocusableInTouchMode(true);
                et_login_password.requestFocus();
                break;
            case R.id.tv_login_validation_code:
                String phoneNumber = et_login_user.getText().toString().trim();
                if (!StringUtils.isPhone(this, phoneNumber)) {
                    ToastUtil.getInstance(this, "请输入正确的手机号").show();
                    return;
                }
                // Passes the number only if StringUtils.isPhone accepts it. The countdown starts
                // later, in getSmsCode, and only after a successful reply.
                loginPresenter.getSmsCode(phoneNumber, 1);
                break;
            case R.id.iv_login_look:
                isShowPassword(isShowPassword);
                break;
            case R.id.img_check:
                // Flips between 0 and 1 and swaps the checkbox icon to match.
                if (checkIndex == 0) {
                    checkIndex = 1;
                } else {
                    checkIndex = 0;
                }
                img_check.setImageResource(checkIndex == 1 ? R.mipmap.success : R.mipmap.icon_login_no_selet);
                break;
            case R.id.ll_pwd_login:
                isPasswordLogin = true;
                initView(isPasswordLogin);
                break;
            case R.id.ll_code_login:
                isPasswordLogin = false;
                initView(isPasswordLogin);
                break;
        }
    }

    /**
     * Receives the current state and moves to the opposite one. true masks the text, and false
     * shows it through HideReturnsTransformationMethod.
     */
    private void isShowPassword(boolean isShow) {
        if (isShow) {
            isShowPassword = false;
            iv_login_look.setImageResource(R.mipmap.ic_pwd_close);
            et_login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            isShowPassword = true;
            iv_login_look.setImageResource(R.mipmap.ic_pwd_open);
            et_login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // After the transformation changes, the cursor is moved back to the end of any existing
        // text.
        String text = et_login_password.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            et_login_password.setSelection(text.length());
        }
    }

    private void settimer() {
        if (timer != null) {
            timer.cancel();
        }
        // A 60-second countdown ticking each second. Each new request creates a new timer and
        // cancels the earlier one, since two taps before the first reply each start a timer.
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tv_login_validation_code.setEnabled(false);
                // Integer division rounds down. For example, 59,400 ms left shows 59 seconds. The
                // button stays disabled until onFinish runs.
                tv_login_validation_code.setText((millisUntilFinished / 1000) + "秒后可重发");
                tv_login_validation_code.setTextColor(getResources().getColor(R.color.color_6));
            }

            @Override
            public void onFinish() {
                tv_login_validation_code.setEnabled(true);
                tv_login_validation_code.setText("获取验证码");
                tv_login_validation_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from updating views after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
