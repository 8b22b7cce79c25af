package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

/**
 * Response wrapper for reverse geocoding a point.
 */
public class CityCodeModle extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * District codes of the point, handed back to the settle form as text extras.
     */
    public class DataBean {

        private String province;
        private String city;
        private String area;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }
    }
}
