/*
 * Runs the agent login screen, with a password mode and an SMS-code mode that share the same
 * account and secret fields. onCreate injects the presenter, attaches this view, wires focus and
 * text listeners, builds the agreement links, pre-fills the last account and applies password
 * mode. Tapping login validates the phone, the secret and the agreement checkbox before calling
 * the presenter. The presenter reports back through loginResult, which on success persists the
 * session to preferences and opens the home screen matching the account type.
 */
package com.evvalio.chfdj.activity.agent;

import android.os.Bundle;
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.SelLoginActivity;
import com.evvalio.chfdj.activity.WebViewActivity;
import com.evvalio.chfdj.activity.salesman.SalesmanActivity;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.model.LoginAgentResult;
import com.evvalio.chfdj.presenter.LoginAgentPresenter;
import com.evvalio.chfdj.pview.LoginAgentView;
import com.evvalio.chfdj.utils.AppManager;
import com.evvalio.chfdj.utils.KeyboardUtils;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.utils.StringUtils;
import com.evvalio.chfdj.utils.ToastUtil;
import com.evvalio.chfdj.utils.UIUtils;

import javax.inject.Inject;

public class LoginAgentActivity extends BaseActivity implements LoginAgentView {

    @BindView(R.id.et_login_user)
    EditText et_login_user;
    @BindView(R.id.ll_login_user)
    LinearLayout ll_login_user;
    @BindView(R.id.et_login_password)
    EditText et_login_password;
    @BindView(R.id.ll_login_password)
    LinearLayout ll_login_password;

    /**
     * Filled by the Dagger members injector from the inject call in onCreate; it is null until
     * then.
     */
    @Inject
    LoginAgentPresenter loginPresenter;//登录
    @BindView(R.id.iv_login_look)
    ImageView iv_login_look;
    @BindView(R.id.tv_login_validation_code)
    TextView tv_login_validation_code;
    @BindView(R.id.tv_login_forget_password)
    TextView tv_login_forget_password;
    @BindView(R.id.tv_login_register)
    TextView tv_login_register;
    @BindView(R.id.img_check)
    ImageView img_check;

    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_release)
    TextView tv_release;
    @BindView(R.id.tv_pwd_login)
    TextView tv_pwd_login;
    @BindView(R.id.v_pwd_login)
    View v_pwd_login;
    @BindView(R.id.tv_code_login)
    TextView tv_code_login;
    @BindView(R.id.v_code_login)
    View v_code_login;

    /**
     * Trimmed account text captured at login time.
     */
    private String phone;
    /**
     * True for password mode and false for SMS-code mode; initView reads it to restyle the tabs
     * and the second field.
     */
    private boolean isPasswordLogin = true;
    /**
     * Tracks whether the password is shown in plain text; initView resets it to false whenever
     * password mode is applied.
     */
    private boolean isShowPassword = false;
    /**
     * Agreement checkbox state: 0 means unchecked and 1 means checked, and login is refused while
     * it is 0.
     */
    private int checkIndex = 0;
    @BindView(R.id.ll_test)
    LinearLayout ll_test;
    @BindView(R.id.tv_test)
    TextView tv_test;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.img_tag)
    ImageView img_tag;
    /**
     * Read from the "isToLogin" intent extra; when true, the back action reopens SelLoginActivity
     * before finishing.
     */
    private boolean isToLogin = false;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent);
        // Injection must come before attachView, otherwise loginPresenter is still null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        loginPresenter.attachView(this);

        isToLogin = getIntent().getBooleanExtra("isToLogin", false);

        // Tapping into a field highlights its container and raises the keyboard, and losing focus
        // reverses both.
        et_login_user.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ll_login_user.setBackgroundResource(R.drawable.shape_login_input_click_bg);
                KeyboardUtils.showSoftKeyboard(et_login_user, LoginAgentActivity.this);
            } else {
                ll_login_user.setBackgroundResource(R.drawable.shape_login_input_bg);
                KeyboardUtils.hideSoftKeyboard(et_login_user, LoginAgentActivity.this);
            }
        });

        et_login_password.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ll_login_password.setBackgroundResource(R.drawable.shape_login_input_click_bg);
                KeyboardUtils.showSoftKeyboard(et_login_password, LoginAgentActivity.this);
            } else {
                ll_login_password.setBackgroundResource(R.drawable.shape_login_input_bg);
                KeyboardUtils.hideSoftKeyboard(et_login_password, LoginAgentActivity.this);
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

                // The login button is enabled only while both fields are non-empty, and the
                // password watcher below repeats the same check so that edits in either field
                // update it.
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

        // Pre-fills the account that loginResult saved under "user_phone" on the last successful
        // login, with the cursor placed at its end.
        String user_phone = SPUtils.getString(this, "user_phone", "");
        if (!TextUtils.isEmpty(user_phone)) {
            et_login_user.setText(user_phone);
            et_login_user.setSelection(user_phone.length());
        }

        setTestView();
        // Called after the watchers are attached, so the setText("") inside it fires
        // afterTextChanged and the login button starts disabled.
        initView(isPasswordLogin);
    }

    private void setTestView() {
        ll_test.setVisibility(View.GONE);
        tv_tag.setVisibility(View.GONE);
    }

    /**
     * Switches the second field between a password of at most 16 characters and a numeric code of
     * at most 6 digits. It always clears the field, which also disables the login button through
     * the text watcher. The eye toggle and the forgot-password link show only in password mode,
     * and the send-code link shows only in code mode.
     */
    private void initView(boolean isPasswordLogin) {
        if (isPasswordLogin) {//密码
            tv_pwd_login.setTextColor(getResources().getColor(R.color.main_color));
            v_pwd_login.setVisibility(View.VISIBLE);
            tv_code_login.setTextColor(getResources().getColor(R.color.color_9));
            v_code_login.setVisibility(View.GONE);

            iv_login_look.setVisibility(View.VISIBLE);
            et_login_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            // Resetting the input type brings back masking, so isShowPassword and the eye icon are
            // reset with it to stay in step.
            et_login_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            isShowPassword = false;
            iv_login_look.setImageResource(R.mipmap.ic_pwd_close);
            et_login_password.setHint("请输入密码");
            et_login_password.setText("");
            tv_login_forget_password.setVisibility(View.VISIBLE);
            tv_login_validation_code.setVisibility(View.GONE);
            et_login_user.setHint("请输入账号");
            img_tag.setImageResource(R.mipmap.ic_login2);

        } else {//短信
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
        }
    }

    @Override
    public void loginResult(LoginAgentResult loginAgentResult) {
        KeyboardUtils.hideSoftKeyboard(et_login_password, this);
        if (loginAgentResult.getCode() == 1) {
            SPUtils.putString(LoginAgentActivity.this, "token", loginAgentResult.getData().getToken());
            SPUtils.putString(LoginAgentActivity.this, "phone", loginAgentResult.getData().getAccount());
            SPUtils.putString(LoginAgentActivity.this, "user_phone", loginAgentResult.getData().getAccount());
            SPUtils.putString(LoginAgentActivity.this, "user_name", loginAgentResult.getData().getName());
            SPUtils.putString(LoginAgentActivity.this, "agency_name", loginAgentResult.getData().getAgency_name());
            // Province, city and area are converted to strings by concatenation before they are
            // stored.
            SPUtils.putString(LoginAgentActivity.this, "sp_province", loginAgentResult.getData().getProvince() + "");
            SPUtils.putString(LoginAgentActivity.this, "sp_city", loginAgentResult.getData().getCity() + "");
            SPUtils.putString(LoginAgentActivity.this, "sp_area", loginAgentResult.getData().getArea() + "");

            // Records this entry point as login type 2, alongside the account's manager type and
            // id.
            SPUtils.put("login_type", 2);
            SPUtils.put("manager_type", loginAgentResult.getData().getType());

            SPUtils.put("id", loginAgentResult.getData().getAccount_id());

            // Closes the login chooser so that back from the home screen does not return to it.
            AppManager.getInstance().finishActivityOne(SelLoginActivity.class);
            // A type of 1 opens the management home, and every other type opens the salesman
            // screen.
            if (loginAgentResult.getData().getType() == 1) {//管理入口
                UIUtils.intentActivity(AgentHomeActivity.class, null, LoginAgentActivity.this);
            } else {//销售
                UIUtils.intentActivity(SalesmanActivity.class, null, LoginAgentActivity.this);
            }
            finish();

        } else {
            showMessage(loginAgentResult.getMsg());
        }
    }

    @OnClick({R.id.tv_login, R.id.tv_login_forget_password, R.id.tv_login_validation_code, R.id.iv_login_look, R.id.img_check, R.id.ll_pwd_login, R.id.ll_code_login, R.id.ll_return, R.id.rlAgentAdd, R.id.ll_login_user, R.id.ll_login_password, R.id.tv_login_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return://退出
                if (isToLogin) {
                    UIUtils.intentActivity(SelLoginActivity.class, null, this);
                }
                finish();
                break;
            case R.id.tv_login://登录
                // Checks run in this order: phone format, then a non-empty secret, then the
                // agreement checkbox. Each failure shows a toast and returns without calling the
                // presenter.
                phone = et_login_user.getText().toString().trim();
                if (!StringUtils.isPhone(this, phone)) {//验证手机号
                    ToastUtil.getInstance(this, "请输入正确的手机号").show();
                    return;
                }

                String pwd = et_login_password.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.getInstance(this, "请先输入密码").show();
                    return;
                }

                if (checkIndex == 0) {
                    ToastUtil.getInstance(this, "请认真阅读并勾选《用户协议》和《隐私政策》后登陆").show();
                    KeyboardUtils.hideSoftKeyboard(et_login_user, this);
                    return;
                }

                // The same presenter call is made in both modes; the mode only changes the field's
                // length limit and input type.
                loginPresenter.loginPwd(phone, pwd);
                break;
            case R.id.rlAgentAdd://加盟代理
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", WebViewActivity.agent_url);
                bundle1.putString("name", "加盟代理");
                UIUtils.intentActivity(WebViewActivity.class, bundle1, this);
                break;
            case R.id.tv_login_forget_password://忘记密码
                break;
            case R.id.ll_login_user://账号
                // Tapping the container forwards focus to its field, which fires the focus
                // listener that raises the keyboard.
                et_login_user.setEnabled(true);
                et_login_user.setFocusable(true);
                et_login_user.setFocusableInTouchMode(true);
                et_login_user.requestFocus();
                break;
            case R.id.ll_login_password://密码
                et_login_password.setEnabled(true);
                et_login_password.setFocusable(true);
                et_login_password.setFocusableInTouchMode(true);
                et_login_password.requestFocus();
                break;
            case R.id.tv_login_register://注册
                break;
            case R.id.tv_login_validation_code://验证码登录
                if (!StringUtils.isPhone(this, et_login_user.getText().toString().trim())) {//验证手机号
                    ToastUtil.getInstance(this, "请输入正确的手机号").show();
                    return;
                }
                break;
            case R.id.iv_login_look://显示密码
                // Passes the current state, which the method then inverts.
                isShowPassword(isShowPassword);
                break;
            case R.id.img_check:
                // Toggles between 0 and 1 and swaps the checkbox image to match.
                if (checkIndex == 0) {
                    checkIndex = 1;
                } else {
                    checkIndex = 0;
                }
                img_check.setImageResource(checkIndex == 1 ? R.mipmap.success : R.mipmap.icon_login_no_selet);
                break;
            case R.id.ll_pwd_login://密码登录
                isPasswordLogin = true;
                initView(isPasswordLogin);
                break;
            case R.id.ll_code_login://短信登录
                isPasswordLogin = false;
                initView(isPasswordLogin);
                break;

        }
    }


    /**
     * Makes the two bracketed titles in the agreement sentence clickable, each opening
     * WebViewActivity with its own URL and title. The offsets are character indices into this
     * exact string, with an exclusive end: 7 to 13 covers 《用户协议》 (indices 7 to 12), and 14 to 20
     * covers 《隐私政策》 (indices 14 to 19, the end of the 20-character string). Editing the sentence
     * means recomputing both ranges.
     */
    private void userAgreement() {
        String str = "我已阅读并同意《用户协议》和《隐私政策》";
        SpannableString spanableInfo = new SpannableString(str);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", WebViewActivity.xieyi_url);
                bundle1.putString("name", "用户协议");
                UIUtils.intentActivity(WebViewActivity.class, bundle1, LoginAgentActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the main color without an underline or shadow, so it reads as
                // coloured text.
                ds.setColor(ContextCompat.getColor(LoginAgentActivity.this, R.color.main_color));       //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
                ds.clearShadowLayer();
            }
        }, 7, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", WebViewActivity.yinsi_url);
                bundle1.putString("name", "隐私条款");
                UIUtils.intentActivity(WebViewActivity.class, bundle1, LoginAgentActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginAgentActivity.this, R.color.main_color));       //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
                ds.clearShadowLayer();
            }
        }, 14, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // LinkMovementMethod is what routes taps to the ClickableSpans, and the transparent
        // highlight hides the selection flash on tap.
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spanableInfo);
    }

    /**
     * 显示密码
     */
    private void isShowPassword(boolean isShowPassword) {

        if (isShowPassword) {
            this.isShowPassword = false;
            iv_login_look.setImageResource(R.mipmap.ic_pwd_close);
            et_login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            this.isShowPassword = true;
            iv_login_look.setImageResource(R.mipmap.ic_pwd_open);
            et_login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }

        // Puts the cursor back at the end of the text after the transformation is swapped.
        String password = et_login_password.getText().toString();
        if (!TextUtils.isEmpty(password)) {
            et_login_password.setSelection(password.length());
        }
    }

}
