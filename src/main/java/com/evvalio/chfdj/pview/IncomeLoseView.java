/*
 * Requires an implementing view to accept an IncomeDetailResult through getLoseResult.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.IncomeDetailResult;

public interface IncomeLoseView extends BaseView {
    void getLoseResult(IncomeDetailResult result);
}
