/*
 * Response type whose DataBean carries five HomeOrderSubBean buckets. These are the same five
 * slots as HomeOrderBean, in a separate class.
 */
package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

public class HomeOrderDateResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class with fields matching HomeOrderBean. It does not extend or convert to
     * HomeOrderBean, so code that accepts HomeOrderBean cannot take this directly.
     */
    public class DataBean {
        /**
         * Every bucket may be null when the data lacks it; callers should check each one before
         * reading.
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
}
