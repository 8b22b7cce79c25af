/*
 * Response type whose DataBean groups three nested objects: an AgentUserInfo, an AgentChefInfo and
 * a HomeOrderBean of order-status buckets. Any of them can be null when not supplied.
 */
package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

public class AgentUserInfoResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so it can only be constructed through an enclosing
     * AgentUserInfoResult.
     */
    public class DataBean {

        private AgentUserInfo info;
        private AgentChefInfo chef;
        private HomeOrderBean order;

        public HomeOrderBean getOrder() {
            return order;
        }

        public void setOrder(HomeOrderBean order) {
            this.order = order;
        }

        public AgentChefInfo getChef() {
            return chef;
        }

        public void setChef(AgentChefInfo chef) {
            this.chef = chef;
        }

        public AgentUserInfo getInfo() {
            return info;
        }

        public void setInfo(AgentUserInfo info) {
            this.info = info;
        }
    }
}
