/*
 * Requires a LoginResult and an SmsCodeResult, and WxLoginView's getSmsCode takes BaseResult, so
 * implementing both gives overloads.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.LoginResult;
import com.evvalio.chfdj.model.SmsCodeResult;

public interface LoginView extends BaseView {
    void loginResult(LoginResult result);

    void getSmsCode(SmsCodeResult result);
}
