package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

/**
 * Response wrapper carrying the bound WeChat nickname.
 */
public class BandWxResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each DataBean keeps a reference to its enclosing BandWxResult.
     */
    public class DataBean {

        private String wechat_name;

        public String getWechat_name() {
            return wechat_name;
        }
    }
}
