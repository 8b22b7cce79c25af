/*
 * Wraps a list of SimlpModle items as the data of a BaseResult response, and the list is null
 * until it is set.
 */
package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.util.List;

public class SimpleListResult extends BaseResult {
    private List<SimlpModle> data ;

    public List<SimlpModle> getData() {
        return data;
    }

    public void setData(List<SimlpModle> data) {
        this.data = data;
    }
}
