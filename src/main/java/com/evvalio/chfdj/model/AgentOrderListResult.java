/*
 * Response type for a page of orders: the inherited BaseResult fields plus a DataBean holding
 * paging values, per-status totals, an unread summary and the order list. Each list entry is a
 * full AgentOrderInfoModle, and the fields carry no logic beyond plain accessors.
 */
package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.util.List;

public class AgentOrderListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * As a non-static inner class, each DataBean holds an implicit reference to its enclosing
     * result and can only be constructed through an instance of it.
     */
    public class DataBean {

        /**
         * total is an int while page and count are Strings, so paging arithmetic needs parsing and
         * a null check on the latter two.
         */
        private int total;
        private String page;
        private String count;
        /**
         * Per-status counts are independent ints that read 0 when absent; nothing here checks that
         * they sum to total.
         */
        private int pay_ing_total;
        private int confirm_ing_total;
        private int call_ing_total;
        private int service_ing_total;
        private int finish_total;
        private int cancel_total;
        /**
         * A String, so it is null when missing and must be parsed before use as a number.
         */
        private String total_profit;
        private ReadNumModle not_read;
        /**
         * Null until set; getList returns this same list, so callers must check for null before
         * iterating.
         */
        private List<AgentOrderInfoModle> list;

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public ReadNumModle getNot_read() {
            return not_read;
        }

        public void setNot_read(ReadNumModle not_read) {
            this.not_read = not_read;
        }

        public List<AgentOrderInfoModle> getList() {
            return list;
        }

        public void setList(List<AgentOrderInfoModle> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getPay_ing_total() {
            return pay_ing_total;
        }

        public void setPay_ing_total(int pay_ing_total) {
            this.pay_ing_total = pay_ing_total;
        }

        public int getConfirm_ing_total() {
            return confirm_ing_total;
        }

        public void setConfirm_ing_total(int confirm_ing_total) {
            this.confirm_ing_total = confirm_ing_total;
        }

        public int getCall_ing_total() {
            return call_ing_total;
        }

        public void setCall_ing_total(int call_ing_total) {
            this.call_ing_total = call_ing_total;
        }

        public int getService_ing_total() {
            return service_ing_total;
        }

        public void setService_ing_total(int service_ing_total) {
            this.service_ing_total = service_ing_total;
        }

        public int getFinish_total() {
            return finish_total;
        }

        public void setFinish_total(int finish_total) {
            this.finish_total = finish_total;
        }

        public int getCancel_total() {
            return cancel_total;
        }

        public void setCancel_total(int cancel_total) {
            this.cancel_total = cancel_total;
        }
    }
}
