package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

/**
 * Response wrapper for the agent's balance and bound bank card.
 */
public class AgentBankInfoResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each DataBean keeps a reference to its enclosing AgentBankInfoResult.
     */
    public class DataBean {

        private String balance;
        private String bank_account;
        private String bank_name;
        private String bank_no;

        public String getBalance() {
            return balance;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }
    }
}
