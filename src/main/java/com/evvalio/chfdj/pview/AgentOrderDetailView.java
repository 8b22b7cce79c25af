/*
 * Requires an implementing view to accept one AgentOrderDetailResult, on top of whatever BaseView
 * demands.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.AgentOrderDetailResult;

public interface AgentOrderDetailView extends BaseView {
    void getOrderDetailResult(AgentOrderDetailResult result);
}
