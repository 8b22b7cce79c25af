package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.util.List;

/**
 * Response wrapper for one page of the agent's withdrawal records.
 */
public class AgentTakeMoeyRecordResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each DataBean keeps a reference to its enclosing AgentTakeMoeyRecordResult.
     */
    public class DataBean {

        private List<AgentTakeMoneyRecordBean> list;

        public List<AgentTakeMoneyRecordBean> getList() {
            return list;
        }
    }

    /**
     * One withdrawal. status 1 is processing and 2 is credited; reason explains a failure.
     */
    public class AgentTakeMoneyRecordBean {

        private int status;
        private String reason;
        private String create_time;
        private String amount;
        private String bank_no;

        public int getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAmount() {
            return amount;
        }

        public String getBank_no() {
            return bank_no;
        }
    }
}
