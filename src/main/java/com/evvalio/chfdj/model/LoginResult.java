package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

/**
 * Response wrapper for the chef logins (code, WeChat, phone binding).
 */
public class LoginResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * An empty account means no phone is bound yet. chef is null before any settle application.
     */
    public class DataBean {

        private String token;
        private String account;
        private String openid;
        private String unionid;
        private ChefBean chef;

        public String getToken() {
            return token;
        }

        public String getAccount() {
            return account;
        }

        public String getOpenid() {
            return openid;
        }

        public String getUnionid() {
            return unionid;
        }

        public ChefBean getChef() {
            return chef;
        }
    }

    /**
     * status 2 means the settle application was approved.
     */
    public class ChefBean {

        private int id;
        private int status;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }
    }
}
