package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.util.List;

/**
 * Response wrapper for a page of sub-agents or agency accounts.
 */
public class AgentUserListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each DataBean keeps a reference to its enclosing AgentUserListResult.
     */
    public class DataBean {

        private List<AgentUserInfo> list;

        public List<AgentUserInfo> getList() {
            return list;
        }
    }

    /**
     * One row. Sub-agents carry the contact and region fields; accounts carry id, account and type.
     */
    public class AgentUserInfo {

        private int id;
        private String account;
        private String name;
        private int type;
        private String contact_person;
        private String contact_phone;
        private String area_str;
        private String city_str;

        public int getId() {
            return id;
        }

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getContact_person() {
            return contact_person;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getArea_str() {
            return area_str;
        }

        public String getCity_str() {
            return city_str;
        }
    }
}
