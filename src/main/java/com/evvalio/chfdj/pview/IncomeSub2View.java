/*
 * Requires acceptance of an IncomeDetailResult through getIncomeSub2Result, a name distinct from
 * sibling income views.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.IncomeDetailResult;

public interface IncomeSub2View extends BaseView {
    void getIncomeSub2Result(IncomeDetailResult result);
}
