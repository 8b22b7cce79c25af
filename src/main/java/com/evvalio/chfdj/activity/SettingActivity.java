/*
 * Settings screen with links to agreements, the privacy policy, a password change, logout and
 * account deletion. onCreate injects the presenter, attaches this activity as its OutOffView and
 * labels the shared row layouts. The stored login_type decides which section is visible and which
 * login screen logout returns to. Account deletion goes through OutOffPresenter, which reports
 * back through getOutOffResult. Both logout and a successful deletion clear the stored token and
 * phone and close the main home screens before opening a login screen.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.SelLoginActivity;
import com.evvalio.chfdj.activity.agent.AgentChangePwdActivity;
import com.evvalio.chfdj.activity.agent.AgentHomeActivity;
import com.evvalio.chfdj.activity.agent.LoginAgentActivity;
import com.evvalio.chfdj.activity.salesman.SalesmanActivity;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.dialog.TwoButtonNotTitleDialog;
import com.evvalio.chfdj.presenter.OutOffPresenter;
import com.evvalio.chfdj.pview.OutOffView;
import com.evvalio.chfdj.utils.AppManager;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.utils.UIUtils;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity implements OutOffView {
    /**
     * Set by the injection call in onCreate; it stays null until then, so the injection must
     * happen before attachView.
     */
    @Inject
    OutOffPresenter outOffPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.layout_yinsi)
    RelativeLayout layout_yinsi;
    @BindView(R.id.layout_xieyi)
    RelativeLayout layout_xieyi;
    @BindView(R.id.layout_xieyi2)
    RelativeLayout layout_xieyi2;
    @BindView(R.id.layout_pwd)
    RelativeLayout layout_pwd;
    @BindView(R.id.layout_out)
    RelativeLayout layout_out;
    @BindView(R.id.layout_exit)
    RelativeLayout layout_exit;
    @BindView(R.id.llTemp)
    LinearLayout llTemp;
    @BindView(R.id.llPwd)
    LinearLayout llPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Attaching here lets the presenter call getOutOffResult on this activity after the
        // deletion request finishes.
        outOffPresenter.attachView(this);

        tv_page_name.setText("设置中心");

        ((TextView) layout_xieyi.findViewById(R.id.attribute)).setText("用户协议");
        ((TextView) layout_yinsi.findViewById(R.id.attribute)).setText("隐私政策");
        ((TextView) layout_xieyi2.findViewById(R.id.attribute)).setText("退改协议");
        ((TextView) layout_pwd.findViewById(R.id.attribute)).setText("修改密码");
        layout_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.intentActivity(AgentChangePwdActivity.class, null, SettingActivity.this);
            }
        });
        ((TextView) layout_out.findViewById(R.id.attribute)).setText("退出登录");
        ((TextView) layout_out.findViewById(R.id.attribute)).setTextColor(getResources().getColor(R.color.color_red));

        ((TextView) layout_exit.findViewById(R.id.attribute)).setText("注销账号");
        ((TextView) layout_exit.findViewById(R.id.attribute)).setTextColor(getResources().getColor(R.color.color_262626));

        // login_type defaults to 1 when nothing is stored. With 1, the password section is hidden
        // and llTemp is shown; any other value does the reverse.
        int sendType = (int) SPUtils.get("login_type", 1);
        if (sendType == 1) {
            llPwd.setVisibility(View.GONE);
            llTemp.setVisibility(View.VISIBLE);
        } else {
            llPwd.setVisibility(View.VISIBLE);
            llTemp.setVisibility(View.GONE);
        }
    }

    /**
     * The password row is not in this list because onCreate gives it its own click listener.
     */
    @OnClick({R.id.layout_xieyi, R.id.layout_xieyi2, R.id.layout_yinsi, R.id.rl_yyzz, R.id.layout_out,R.id.layout_exit})
    public void onClick(View v) {
        Bundle mBundle;
        switch (v.getId()) {
            case R.id.layout_xieyi:
                mBundle = new Bundle();
                mBundle.putString("url", WebViewActivity.xieyi_url);
                mBundle.putString("name", "用户协议");
                UIUtils.intentActivity(WebViewActivity.class, mBundle, this);
                break;
            case R.id.layout_xieyi2:
                UIUtils.intentActivity(TuiGaiActivity.class, null, this);
                break;
            case R.id.layout_yinsi:
                mBundle = new Bundle();
                mBundle.putString("url", WebViewActivity.yinsi_url);
                mBundle.putString("name", "隐私条款");
                UIUtils.intentActivity(WebViewActivity.class, mBundle, this);
                break;
            case R.id.rl_yyzz:
                UIUtils.intentActivity(YYzzActivity.class, null, this);
                break;
            // Logout is confirmed first through a dialog. Only OK clears the session and
            // navigates; Cancel just hides the dialog.
            case R.id.layout_out://退出登录
                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(this);
                dialog.setTitle("确认退出吗？");
                dialog.setContent("");
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        SPUtils.remove("token");
                        SPUtils.remove("phone");
                        dialog.hide();

                        // Closes the possible home screens so the back stack cannot return to a
                        // logged-in screen after the session keys are removed.
                        AppManager.getInstance().finishActivityOne(MainActivity.class);
                        AppManager.getInstance().finishActivityOne(AgentHomeActivity.class);
                        AppManager.getInstance().finishActivityOne(SalesmanActivity.class);

                        // Read again here instead of reusing the onCreate value. A login_type of 1
                        // goes to SelLoginActivity; any other value goes to LoginAgentActivity
                        // with isToLogin set.
                        int sendType = (int) SPUtils.get("login_type", 1);
                        if (sendType == 1) {
                            UIUtils.intentActivity(SelLoginActivity.class, null, SettingActivity.this);

                        } else {
                            Bundle mBundle = new Bundle();
                            mBundle.putBoolean("isToLogin", true);
                            UIUtils.intentActivity(LoginAgentActivity.class, mBundle, SettingActivity.this);
                        }
                        finish();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });
                break;
            case R.id.layout_exit://注销账号
                TwoButtonNotTitleDialog dialogOff = new TwoButtonNotTitleDialog(this);
                dialogOff.setTitle("温馨提示");
                dialogOff.setContent("账号一旦确认注销，您的信息将会被清空不可恢复，若您遇到问题可填写意见反馈为您处理，感谢您的谅解。");
                // In this dialog the OK button confirms deletion and the cancel button is
                // relabelled to open feedback, so OnCancelItemClick navigates instead of just
                // dismissing.
                dialogOff.setButton("确认注销","意见反馈");
                dialogOff.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        dialogOff.hide();
                        // The progress dialog opened here is closed in getOutOffResult, whatever
                        // the outcome.
                        showProgressDialog();
                        outOffPresenter.getOutOffResult();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialogOff.hide();
                        UIUtils.intentActivity(FeedbackActivity.class,null,SettingActivity.this);
                    }
                });

                break;
        }
    }
    /**
     * A result code of 1 counts as success. It clears the session, closes the home screens and
     * always returns to SelLoginActivity, whatever the login_type. Any other code leaves the user
     * logged in and shows the server message.
     */
    @Override
    public void getOutOffResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            SPUtils.remove("token");
            SPUtils.remove("phone");
            AppManager.getInstance().finishActivityOne(MainActivity.class);
            AppManager.getInstance().finishActivityOne(AgentHomeActivity.class);
            AppManager.getInstance().finishActivityOne(SalesmanActivity.class);
            UIUtils.intentActivity(SelLoginActivity.class, null, SettingActivity.this);
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }
}
