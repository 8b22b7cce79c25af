/*
 * Requires acceptance of a plain unbind outcome and an SmsCodeResult through getCodeResult.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.SmsCodeResult;

public interface UnBindWxView extends BaseView {
    void getUnbindWxResult(BaseResult result);

    void getCodeResult(SmsCodeResult result);
}
