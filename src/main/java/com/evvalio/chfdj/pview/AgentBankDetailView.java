/*
 * Requires an implementing view to accept an agent's bank info and the plain outcome of an agent
 * take-money request.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.AgentBankInfoResult;

public interface AgentBankDetailView extends BaseView {
    void getUserBankInfoResult(AgentBankInfoResult result);

    void getAgentTakeMoneyResult(BaseResult result);
}
