package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the saved service address list. Its rows are ComAddrModle.
 */
public class ComAddrListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One page of saved addresses.
     */
    public class DataBean {

        private List<ComAddrModle> list;

        public List<ComAddrModle> getList() {
            return list;
        }
    }

    /**
     * One saved address. It is passed to the edit screen as the "addr_bean" extra, so it is
     * Serializable. is_default 1 marks the default address and sex is 1 or 2.
     */
    public class ComAddrModle implements Serializable {

        private int id;
        private String name;
        private String phone;
        private int sex;
        private String address;
        private String house;
        private String longitude;
        private String latitude;
        private int is_default;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getSex() {
            return sex;
        }

        public String getAddress() {
            return address;
        }

        public String getHouse() {
            return house;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public int getIs_default() {
            return is_default;
        }
    }
}
