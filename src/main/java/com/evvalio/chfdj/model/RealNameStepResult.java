package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

/**
 * Response wrapper for the name and ID number read from an ID card photo.
 */
public class RealNameStepResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each DataBean keeps a reference to its enclosing RealNameStepResult.
     */
    public class DataBean {

        private String name;
        private String id_card;

        public String getName() {
            return name;
        }

        public String getId_card() {
            return id_card;
        }
    }
}
