package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

/**
 * Response wrapper for the agent or salesman password login.
 */
public class LoginAgentResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * type 1 is the management entry, any other value a salesman. account_id is kept as the
     * int pref "id".
     */
    public class DataBean {

        private String token;
        private String account;
        private String name;
        private String agency_name;
        private int province;
        private int city;
        private int area;
        private int type;
        private int account_id;

        public String getToken() {
            return token;
        }

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public String getAgency_name() {
            return agency_name;
        }

        public int getProvince() {
            return province;
        }

        public int getCity() {
            return city;
        }

        public int getArea() {
            return area;
        }

        public int getType() {
            return type;
        }

        public int getAccount_id() {
            return account_id;
        }
    }
}
