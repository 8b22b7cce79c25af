package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

/**
 * Response wrapper for the app update check. version is an integer versionCode as text;
 * is_forced 1 forces the update.
 */
public class UpDataResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each DataBean keeps a reference to its enclosing UpDataResult.
     */
    public class DataBean {

        private String version;
        private int is_forced;
        private String content;
        private String app_url;

        public String getVersion() {
            return version;
        }

        public int getIs_forced() {
            return is_forced;
        }

        public String getContent() {
            return content;
        }

        public String getApp_url() {
            return app_url;
        }
    }
}
