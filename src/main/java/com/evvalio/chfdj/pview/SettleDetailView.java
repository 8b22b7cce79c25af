/*
 * Requires acceptance of settle detail, a category list, real-name step data and a commission
 * SimpleResult, plus plain outcomes for settling and for an ID card check, each through its own
 * method.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.RealNameStepResult;
import com.evvalio.chfdj.model.SettleDetailResult;
import com.evvalio.chfdj.model.SimpleListResult;
import com.evvalio.chfdj.model.SimpleResult;

public interface SettleDetailView extends BaseView {
    void getSettleDetailResult(SettleDetailResult result);

    void getCatesListResult(SimpleListResult result);

    void getSettleResult(BaseResult result);

    void getRealNameStep1(RealNameStepResult result);

    void getCheckIdCardResult(BaseResult result);

    void getCommissionResult(SimpleResult result);
}
