/*
 * Wraps a single SimlpModle as the data of a BaseResult response.
 */
package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

public class SimpleResult extends BaseResult {

    private SimlpModle data;

    public SimlpModle getData() {
        return data;
    }

    public void setData(SimlpModle data) {
        this.data = data;
    }
}
