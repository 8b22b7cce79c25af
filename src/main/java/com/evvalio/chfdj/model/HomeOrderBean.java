package com.evvalio.chfdj.model;

/**
 * Holds five order-status buckets, each a HomeOrderSubBean that is independently null when not
 * supplied. It has the same shape as HomeOrderDateResult.DataBean but no common type with it, so
 * values must be copied field by field to move between them.
 */
public class HomeOrderBean {

    /**
     * Each slot is set and read on its own; setting one never touches the others.
     */
    private HomeOrderSubBean confirm_ing;
    private HomeOrderSubBean call_ing;
    private HomeOrderSubBean service_ing;
    private HomeOrderSubBean finish;
    private HomeOrderSubBean cancel;

    public HomeOrderSubBean getConfirm_ing() {
        return confirm_ing;
    }

    public void setConfirm_ing(HomeOrderSubBean confirm_ing) {
        this.confirm_ing = confirm_ing;
    }

    public HomeOrderSubBean getCall_ing() {
        return call_ing;
    }

    public void setCall_ing(HomeOrderSubBean call_ing) {
        this.call_ing = call_ing;
    }

    public HomeOrderSubBean getService_ing() {
        return service_ing;
    }

    public void setService_ing(HomeOrderSubBean service_ing) {
        this.service_ing = service_ing;
    }

    public HomeOrderSubBean getFinish() {
        return finish;
    }

    public void setFinish(HomeOrderSubBean finish) {
        this.finish = finish;
    }

    public HomeOrderSubBean getCancel() {
        return cancel;
    }

    public void setCancel(HomeOrderSubBean cancel) {
        this.cancel = cancel;
    }
}
