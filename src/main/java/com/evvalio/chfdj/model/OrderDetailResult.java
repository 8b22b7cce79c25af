package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

/**
 * Response wrapper for one chef order.
 */
public class OrderDetailResult extends BaseResult {

    private OrderInfoModle data;

    public OrderInfoModle getData() {
        return data;
    }
}
