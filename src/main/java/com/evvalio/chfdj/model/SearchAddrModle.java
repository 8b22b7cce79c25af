package com.evvalio.chfdj.model;

/**
 * One place in a map search result.
 */
public class SearchAddrModle {

    private String name;
    private String address;
    private String distance;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }
}
