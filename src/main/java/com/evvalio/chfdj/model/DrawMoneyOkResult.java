package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

/**
 * Response wrapper for a withdrawal request.
 */
public class DrawMoneyOkResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * status 1 means the money has arrived; any other value that it awaits review.
     */
    public class DataBean {

        private int status;

        public int getStatus() {
            return status;
        }
    }
}
