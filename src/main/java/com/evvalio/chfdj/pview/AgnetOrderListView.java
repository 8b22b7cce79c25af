/*
 * Requires an implementing view to accept one AgentOrderListResult, on top of whatever BaseView
 * demands.
 */
package com.evvalio.chfdj.pview;

import com.evvalio.chfdj.base.BaseView;
import com.evvalio.chfdj.model.AgentOrderListResult;

public interface AgnetOrderListView extends BaseView {
    void getOrderListResult(AgentOrderListResult result);
}
