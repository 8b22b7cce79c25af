package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.util.List;

/**
 * Response wrapper for a page of help entries.
 */
public class HelpsListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each DataBean keeps a reference to its enclosing HelpsListResult.
     */
    public class DataBean {

        private List<HelpModle> list;

        public List<HelpModle> getList() {
            return list;
        }
    }
}
