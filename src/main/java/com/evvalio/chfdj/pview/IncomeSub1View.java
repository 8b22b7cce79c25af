/*
 * Requires acceptance of an IncomeDetailResult, the same type IncomeLoseView and IncomeSub2View
 * take under other names.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.IncomeDetailResult;

public interface IncomeSub1View extends BaseView {
    void getIncomeSub1Result(IncomeDetailResult result);
}
