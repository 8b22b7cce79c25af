/*
 * Wraps the chef's wallet screen: data holds the balance pair, the reward amount, the WeChat
 * binding state and one page of PayModle rows. Income rows and withdrawal rows share PayModle, so
 * the fields that belong to the other kind read null, or 0 for status.
 */
package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.util.List;

/**
 * Response wrapper for the chef's balance with a page of income or withdrawal rows.
 */
public class LgYueResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each DataBean keeps a reference to its enclosing LgYueResult.
     */
    public class DataBean {

        /**
         * Nested object that is null if the payload omits it, so guard it before calling
         * getBalance on it.
         */
        private BalanceBean balance;
        private String award;
        /**
         * Int flag that reads 0 when absent.
         */
        private int is_bind;
        /**
         * Account-level name, separate from the per-row wechat_name on withdrawal rows.
         */
        private String wechat_name;
        private List<PayModle> list;

        public BalanceBean getBalance() {
            return balance;
        }

        public String getAward() {
            return award;
        }

        public int getIs_bind() {
            return is_bind;
        }

        public String getWechat_name() {
            return wechat_name;
        }

        public List<PayModle> getList() {
            return list;
        }
    }

    /**
     * Current and total balance, both as text formatted by the server.
     */
    public class BalanceBean {

        private String balance;
        private String total_balance;

        public String getBalance() {
            return balance;
        }

        public String getTotal_balance() {
            return total_balance;
        }
    }

    /**
     * An income row (nickname, complete_time, order_no, total_amount) or a withdrawal row
     * (status, remark, create_time, amount, wechat_name).
     */
    public class PayModle {

        private String nickname;
        private String complete_time;
        private String order_no;
        private String total_amount;
        /**
         * On an income row this stays 0, so status alone can't mark a row as a withdrawal.
         */
        private int status;
        private String remark;
        private String create_time;
        private String amount;
        /**
         * Filled on withdrawal rows and null on income rows.
         */
        private String wechat_name;

        public String getNickname() {
            return nickname;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public int getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAmount() {
            return amount;
        }

        public String getWechat_name() {
            return wechat_name;
        }
    }
}
