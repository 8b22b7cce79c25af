/*
 * Response type that adds a single AgentOrderInfoModle, reached through getData, to the fields
 * inherited from BaseResult.
 */
package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

public class AgentOrderDetailResult extends BaseResult {

    private AgentOrderInfoModle data;

    public AgentOrderInfoModle getData() {
        return data;
    }

    public void setData(AgentOrderInfoModle data) {
        this.data = data;
    }
}
