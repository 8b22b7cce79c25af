/*
 * Requires a LoginResult for login and another for binding a phone, through separate methods, plus
 * a plain SMS-code outcome.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.LoginResult;

public interface WxLoginView extends BaseView {
    void getWxLoginResult(LoginResult result);

    void getBandPhone(LoginResult result);

    void getSmsCode(BaseResult result);
}
