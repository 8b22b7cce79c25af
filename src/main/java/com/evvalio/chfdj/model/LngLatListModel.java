package com.evvalio.chfdj.model;

/**
 * Map center handed to the clock-in map page as JSON, so the field names are the keys it reads.
 */
public class LngLatListModel {

    private String centerLng;
    private String centerLat;

    public void setCenterLng(String centerLng) {
        this.centerLng = centerLng;
    }

    public void setCenterLat(String centerLat) {
        this.centerLat = centerLat;
    }
}
