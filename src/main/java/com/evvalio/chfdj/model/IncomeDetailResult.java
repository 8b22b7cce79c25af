/*
 * Wraps one page of the agent's income: data holds the two totals and the list of rows, and each
 * row is an IncomeModle. Both nested types are inner classes, so neither can be created without an
 * enclosing IncomeDetailResult.
 */
package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.util.List;

/**
 * Response wrapper for a page of agent income rows, with the two totals.
 */
public class IncomeDetailResult extends BaseResult {

    /**
     * Null when the payload has no data object, so check it before reading the totals or rows.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each DataBean keeps a reference to its enclosing IncomeDetailResult.
     */
    public class DataBean {

        /**
         * Totals are text and are not recomputed from the rows here, so they need not equal the
         * sum of the rows on one page.
         */
        private String order_total;
        private String invite_total;
        /**
         * Null or empty when the page has no rows.
         */
        private List<IncomeModle> list;

        public String getOrder_total() {
            return order_total;
        }

        public String getInvite_total() {
            return invite_total;
        }

        public List<IncomeModle> getList() {
            return list;
        }
    }

    /**
     * One income row. status is the order bucket (1 to 3) and cancel_type 1 system, 2 user,
     * otherwise chef.
     */
    public class IncomeModle {

        private String order_no;
        private String create_time;
        /**
         * Time fields are plain text in the server's format; none of them is parsed here.
         */
        private String make_time;
        private String cancel_time;
        /**
         * Reads 0 when missing, which falls into the chef case of the rule above.
         */
        private int cancel_type;
        private int status;
        private String chef_name;
        private String invite_name;
        private String total_amount;
        /**
         * Money fields are text; change_balance and profit come as sent and are not derived from
         * total_amount here.
         */
        private String change_balance;
        private String profit;

        public String getOrder_no() {
            return order_no;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMake_time() {
            return make_time;
        }

        public String getCancel_time() {
            return cancel_time;
        }

        public int getCancel_type() {
            return cancel_type;
        }

        public int getStatus() {
            return status;
        }

        public String getChef_name() {
            return chef_name;
        }

        public String getInvite_name() {
            return invite_name;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getChange_balance() {
            return change_balance;
        }

        public String getProfit() {
            return profit;
        }
    }
}
