/*
 * Holds five int counters for unread or read items per order status and is nested in
 * OrderListResult.DataBean as not_read. Every counter defaults to 0 when it is not set.
 */
package com.evvalio.chfdj.model;

public class ReadNumModle {

    private int call_ing_not_read;
    private int service_ing_not_read;
    private int finish_read;
    private int confirm_ing_not_total;
    private int cancel_not_total;
    /**
     * The getter and setter names repeat the field names exactly, underscores and suffixes
     * included.
     */
    public int getConfirm_ing_not_total() {
        return confirm_ing_not_total;
    }

    public void setConfirm_ing_not_total(int confirm_ing_not_total) {
        this.confirm_ing_not_total = confirm_ing_not_total;
    }

    public int getCancel_not_total() {
        return cancel_not_total;
    }

    public void setCancel_not_total(int cancel_not_total) {
        this.cancel_not_total = cancel_not_total;
    }

    public int getCall_ing_not_read() {
        return call_ing_not_read;
    }

    public void setCall_ing_not_read(int call_ing_not_read) {
        this.call_ing_not_read = call_ing_not_read;
    }

    public int getService_ing_not_read() {
        return service_ing_not_read;
    }

    public void setService_ing_not_read(int service_ing_not_read) {
        this.service_ing_not_read = service_ing_not_read;
    }

    public int getFinish_read() {
        return finish_read;
    }

    public void setFinish_read(int finish_read) {
        this.finish_read = finish_read;
    }
}
