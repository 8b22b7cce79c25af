/*
 * Wraps the chef's settle record: data holds one DataBean describing the application, reached only
 * through getData. The record carries work links both as the joined text work_urls and as the list
 * work_url_arr, and keeps location, price and count values as text.
 */
package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for the chef's settle record. status 0 none, 1 pending, 2 approved, any other
 * value rejected.
 */
public class SettleDetailResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Passed from step one to step two in a Bundle, so it is Serializable. type holds the chef
     * type id as text and dish_ids a comma-separated id list.
     */
    public class DataBean implements Serializable {

        /**
         * An int, so it reads 0, the none value, when never filled.
         */
        private int status;
        private String check_remark;
        private String name;
        private String id_card;
        private String phone;
        private String type;
        private String id_card_zm;
        private String id_card_fm;
        private String health_url;
        /**
         * A "yyyy-MM-dd" date as text; DateUtils.getDayString turns it into milliseconds for
         * comparing with another time, and gives 0 when it cannot be read.
         */
        private String health_end_date;
        private String chef_url;
        private String image_url;
        private String chef_age;
        /**
         * A value such as "3,7,12" splits on "," into three ids, but an empty string splits into
         * one empty element, so check for empty before splitting.
         */
        private String dish_ids;
        /**
         * This class fills work_urls and work_url_arr separately and does nothing to keep the two
         * in step.
         */
        private String work_urls;
        private List<String> work_url_arr;
        private String introduction;
        private String address;
        /**
         * lng and lat are text and need parsing before map use.
         */
        private String lng;
        private String lat;
        private String province;
        private String city;
        private String area;
        /**
         * start_price and clear_amount are numeric text that BigDecimalUtils can take directly.
         */
        private String start_price;
        private String num;
        private String clear_amount;

        public int getStatus() {
            return status;
        }

        public String getCheck_remark() {
            return check_remark;
        }

        public String getName() {
            return name;
        }

        public String getId_card() {
            return id_card;
        }

        public String getPhone() {
            return phone;
        }

        public String getType() {
            return type;
        }

        public String getId_card_zm() {
            return id_card_zm;
        }

        public String getId_card_fm() {
            return id_card_fm;
        }

        public String getHealth_url() {
            return health_url;
        }

        public String getHealth_end_date() {
            return health_end_date;
        }

        public String getChef_url() {
            return chef_url;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getChef_age() {
            return chef_age;
        }

        public String getDish_ids() {
            return dish_ids;
        }

        public String getWork_urls() {
            return work_urls;
        }

        /**
         * Returns the stored list itself, so changes by the caller are seen through this record.
         */
        public List<String> getWork_url_arr() {
            return work_url_arr;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getAddress() {
            return address;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getStart_price() {
            return start_price;
        }

        public String getNum() {
            return num;
        }

        public String getClear_amount() {
            return clear_amount;
        }
    }
}
