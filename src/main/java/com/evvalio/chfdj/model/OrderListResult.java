/*
 * Models a paged order-list response as a BaseResult subclass. Its data bean carries the page and
 * count as strings and the per-status totals as ints. It also holds the list of OrderInfoModle
 * entries and a ReadNumModle of unread counters. All members are plain accessors with no logic, so
 * any value not set keeps its Java default: null for objects, 0 for ints.
 */
package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.util.List;

public class OrderListResult extends BaseResult {


    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a non-static inner class, so code outside OrderListResult can only create one
     * through an enclosing instance, as in result.new DataBean().
     */
    public class DataBean {

        /**
         * page and count are kept as strings while every total is an int, so callers must parse
         * them before doing arithmetic.
         */
        private String page;


        private String count;

        /**
         * The status totals stay 0 when the response leaves them out, so a missing field cannot be
         * told apart from a real count of zero.
         */
        private int total;
        private int pay_ing_total; //待付款
        private int confirm_ing_total;

        private int call_ing_total;
        private int service_ing_total;
        private int finish_total;
        private int cancel_total;
        /**
         * The list stays null until setList is called, so callers must check for null as well as
         * for an empty list.
         */
        private List<OrderInfoModle> list;

        /**
         * ReadNumModle has five counters and none of them pairs with pay_ing_total.
         */
        private ReadNumModle not_read;

        public ReadNumModle getNot_read() {
            return not_read;
        }

        public void setNot_read(ReadNumModle not_read) {
            this.not_read = not_read;
        }

        public List<OrderInfoModle> getList() {
            return list;
        }

        public void setList(List<OrderInfoModle> list) {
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
