package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.util.List;

/**
 * Response wrapper for the cancel reasons, each row an id with its text in value.
 */
public class OrderCancelListResult extends BaseResult {

    private List<SimlpModle> data;

    public List<SimlpModle> getData() {
        return data;
    }
}
