/*
 * Serves as the launch screen: it checks privacy consent, then routes by saved login state. When
 * "isUserCheck" is false, it builds a UserPrivacyDialog whose cancel button finishes the screen.
 * Its accept button saves the flag, starts push and crash reporting through
 * BaseApplication.initOtherSdk, then calls toNext. On later launches toNext runs at once. After
 * 800 ms toNext opens login, the chef screens, the agent home or the salesman screen based on the
 * stored token, login_type, is_auth and manager_type values, then finishes.
 */
package com.evvalio.chfdj;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.evvalio.chfdj.activity.ChefSettleStpe1Activity;
import com.evvalio.chfdj.activity.MainActivity;
import com.evvalio.chfdj.activity.agent.AgentHomeActivity;
import com.evvalio.chfdj.activity.salesman.SalesmanActivity;
import com.evvalio.chfdj.dialog.UserPrivacyDialog;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.utils.UIUtils;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false)
                .statusBarDarkFont(true, 1f).init();
        ButterKnife.bind(this);
        //第一次安装默认没有点同意，设置false
        //不是第一次安装点同意后变成true，下次启动就不出弹框了
        boolean isUserCheck = SPUtils.getBoolean("isUserCheck", false);
        if (!isUserCheck) {
            UserPrivacyDialog userPrivacyDialog = new UserPrivacyDialog(this);
            userPrivacyDialog.setOnCancelClickListener(new UserPrivacyDialog.OnCancelClickListener() {
                @Override
                public void onClick() {
                    finish();
                }
            });
            userPrivacyDialog.setOnCheckClickListener(new UserPrivacyDialog.OnCheckClickListener() {
                @Override
                public void onClick() {
                    // Saving the flag means later launches skip this dialog, and
                    // BaseApplication.onCreate then starts the SDKs itself.
                    SPUtils.putBoolean("isUserCheck", true);
                    //初始化其他sdk
                    BaseApplication.getInstance().initOtherSdk();

                    toNext();
                }
            });
        } else {
            //判断token
            toNext();
        }
    }

    private void toNext() {
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {      //0.8秒后自动跳转
            @Override
            public void run() {
                // If the user leaves during the 800 ms delay, the activity is already finishing,
                // so no next screen is opened.
                if (isFinishing()) {
                    return;
                }
                String token = (String) SPUtils.get("token", "");
                // An empty or missing token always leads to SelLoginActivity, whatever the other
                // saved flags hold.
                if (TextUtils.isEmpty(token)) {
                    //去登录页面
                    UIUtils.intentActivity(SelLoginActivity.class, null, SplashActivity.this);
                } else {
                    //登录：判断登录类型
                    int type = (Integer) SPUtils.get("login_type", 1);
                    if (type == 1) {
                        //主厨端  是否开通店铺
                        boolean isDone = SPUtils.getBoolean("is_auth", false);
                        if (isDone) {
                            //已开通，进首页
                            UIUtils.intentActivity(MainActivity.class, null, SplashActivity.this);
                        } else {
                            //未开通
                            UIUtils.intentActivity(ChefSettleStpe1Activity.class, null, SplashActivity.this);
                        }
                    } else {
                        int managerType = (Integer) SPUtils.get("manager_type", 1);
                        if (managerType == 1) {
                            //首页-代理商
                            UIUtils.intentActivity(AgentHomeActivity.class, null, SplashActivity.this);
                        } else {
                            UIUtils.intentActivity(SalesmanActivity.class, null, SplashActivity.this);
                        }
                    }

                }
                // Reached by every routing branch, so pressing back from the next screen does not
                // return to the splash screen.
                finish();
            }
        }, 800L);
    }
}
