package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.util.List;

/**
 * Response wrapper for the chef's invitations or rewards, with the header counts.
 */
public class ChefIntverUserListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each DataBean keeps a reference to its enclosing ChefIntverUserListResult.
     */
    public class DataBean {

        private int total;
        private int success;
        private int fail;
        private String amount;
        private List<SimlpModle> list;

        public int getTotal() {
            return total;
        }

        public int getSuccess() {
            return success;
        }

        public int getFail() {
            return fail;
        }

        public String getAmount() {
            return amount;
        }

        public List<SimlpModle> getList() {
            return list;
        }
    }
}
