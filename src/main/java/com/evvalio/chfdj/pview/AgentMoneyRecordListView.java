/*
 * Requires an implementing view to accept one AgentTakeMoeyRecordResult through getYueResult.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.AgentTakeMoeyRecordResult;

public interface AgentMoneyRecordListView extends BaseView {
    void getYueResult(AgentTakeMoeyRecordResult result);
}
