/*
 * Holds a position and its address in a mutable bean. An unset coordinate reads 0.0, which is a
 * real coordinate, and an unset address reads null.
 */
package com.evvalio.chfdj.model;

/**
 * Last located position with its address text.
 */
public class LocationModle {

    /**
     * Any double is accepted; no range check is made on either coordinate.
     */
    private double longitude;
    private double latitude;
    private String address;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
