package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

/**
 * Response wrapper for geocoding an address.
 */
public class PonitLocationResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each DataBean keeps a reference to its enclosing PonitLocationResult.
     */
    public class DataBean {

        private LocationBean location;

        public LocationBean getLocation() {
            return location;
        }
    }

    public class LocationBean {

        private String lng;
        private String lat;

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }
    }
}
