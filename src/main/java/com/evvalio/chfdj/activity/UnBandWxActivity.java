/*
 * Screen for unbinding the linked account after SMS verification. onCreate fills the phone and
 * account name from stored preferences. The code button asks the presenter to send an SMS, and a
 * successful reply starts a 60-second countdown on that button. Submitting a non-empty code calls
 * the unbind request. On success, the stored account fields are cleared, an event is posted and
 * the screen closes.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseChooseImgPermissionActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.event.EventMessage;
import com.evvalio.chfdj.model.SmsCodeResult;
import com.evvalio.chfdj.presenter.UnBindWxPresenter;
import com.evvalio.chfdj.pview.UnBindWxView;
import com.evvalio.chfdj.utils.RDZLog;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.utils.ToastUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UnBandWxActivity extends BaseChooseImgPermissionActivity implements UnBindWxView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_login_validation_code)
    TextView tv_login_validation_code;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvWxName)
    TextView tvWxName;
    @Inject
    UnBindWxPresenter unBindWxPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_unband_wx);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        unBindWxPresenter.attachView(this);
        tv_page_name.setText("解绑微信");
        // phone falls back to an empty string if nothing is stored, and that value is still passed
        // to getSmsCode.
        phone = SPUtils.getString(this, "phone", "");
        RDZLog.i("用户电话：" + SPUtils.getString(this, "phone", ""));
        String wx_name = SPUtils.getString(this, "wx_name", "");
        RDZLog.i("用户微信名称：" + wx_name);
        tvWxName.setText(wx_name);
        tvPhone.setText(phone);
    }

    private String phone;

    @OnClick({R.id.tv_login_validation_code, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_validation_code:
                unBindWxPresenter.getSmsCode(phone, 1);
                break;
            case R.id.tv_submit:
                String code = et_code.getText().toString();
                // Blank input stops here with a prompt, so the presenter never receives an empty
                // code.
                if (TextUtils.isEmpty(code)) {
                    showMessage("请输入验证码");
                    return;
                }
                unBindWxPresenter.getUnbindWx(code);
                break;
        }
    }

    @Override
    public void getUnbindWxResult(BaseResult result) {
        // On success, both stored account keys are overwritten with empty strings, and the
        // wx_un_login event lets other screens react before this one finishes.
        if (result.getCode() == 1) {
            showMessage("解绑成功");
            SPUtils.putString(this, "wx_openid", "");
            SPUtils.putString(this, "wx_name", "");
            EventBus.getDefault().post(new EventMessage("wx_un_login"));
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getCodeResult(SmsCodeResult result) {
        // The countdown starts only when sending succeeded, but the server message is toasted in
        // both cases.
        if (result.getCode() == 1) {
            settimer();
        }
        ToastUtil.getInstance(this, result.getMsg()).show();
    }


    private CountDownTimer timer;

    /**
     * Any running timer is cancelled first, so two countdowns never write to the same button.
     */
    private void settimer() {
        if (timer != null) {
            timer.cancel();
        }
        // 60 s total with 1 s ticks. The label uses integer division, so 45300 ms left shows 45.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_login_validation_code.setEnabled(false);
                tv_login_validation_code.setText(millisUntilFinished / 1000 + "秒后可重发");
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
        super.onDestroy();
        if (timer != null) {
            // onFinish is called by hand to restore the button's text, color and enabled state
            // before the timer is cancelled.
            timer.onFinish();
            timer.cancel();
        }

    }
}
