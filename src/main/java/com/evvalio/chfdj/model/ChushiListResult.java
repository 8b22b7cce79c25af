package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.util.List;

/**
 * Response wrapper for a page of chefs in the agent's region.
 */
public class ChushiListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each DataBean keeps a reference to its enclosing ChushiListResult.
     */
    public class DataBean {

        private int total;
        private List<ChecfModle> list;

        public int getTotal() {
            return total;
        }

        public List<ChecfModle> getList() {
            return list;
        }
    }
}
