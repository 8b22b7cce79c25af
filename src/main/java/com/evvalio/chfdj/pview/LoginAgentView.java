/*
 * Requires an implementing view to accept one LoginAgentResult through loginResult.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.LoginAgentResult;

public interface LoginAgentView extends BaseView {
    void loginResult(LoginAgentResult result);
}
