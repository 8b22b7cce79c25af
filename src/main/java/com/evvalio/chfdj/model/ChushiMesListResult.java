package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.util.List;

/**
 * Response wrapper for a page of chef messages.
 */
public class ChushiMesListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each DataBean keeps a reference to its enclosing ChushiMesListResult.
     */
    public class DataBean {

        private List<ChecfMsgModle> list;

        public List<ChecfMsgModle> getList() {
            return list;
        }
    }
}
