/*
 * Requires an implementing view to accept one IncomeDetailResult, on top of BaseView's demands.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.IncomeDetailResult;

public interface IncomeDetailView extends BaseView {
    void getIncomeDetailResult(IncomeDetailResult result);
}
