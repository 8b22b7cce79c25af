/*
 * Requires an implementing view to accept one AgentChefCardInfoResult, on top of whatever BaseView
 * demands.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.AgentChefCardInfoResult;

public interface AgentChefCardInfoView extends BaseView {
    void getUserCardResult(AgentChefCardInfoResult result);
}
