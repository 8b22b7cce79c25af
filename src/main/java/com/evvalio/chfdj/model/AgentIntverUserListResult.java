package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.util.List;

/**
 * Response wrapper for the chefs an agency account invited, split by outcome.
 */
public class AgentIntverUserListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each DataBean keeps a reference to its enclosing AgentIntverUserListResult.
     */
    public class DataBean {

        private String qr_code;
        private int success_total;
        private int fail_total;
        private List<SimlpModle> success_list;
        private List<SimlpModle> fail_list;

        public String getQr_code() {
            return qr_code;
        }

        public int getSuccess_total() {
            return success_total;
        }

        public int getFail_total() {
            return fail_total;
        }

        public List<SimlpModle> getSuccess_list() {
            return success_list;
        }

        public List<SimlpModle> getFail_list() {
            return fail_list;
        }
    }
}
