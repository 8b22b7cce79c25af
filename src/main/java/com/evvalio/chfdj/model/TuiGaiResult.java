package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

/**
 * Response wrapper for the chef agreement HTML.
 */
public class TuiGaiResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each DataBean keeps a reference to its enclosing TuiGaiResult.
     */
    public class DataBean {

        private String chef_agreement;

        public String getChef_agreement() {
            return chef_agreement;
        }
    }
}
