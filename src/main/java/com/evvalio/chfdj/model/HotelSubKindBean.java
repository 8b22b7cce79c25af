package com.evvalio.chfdj.model;

/**
 * Option of a chef-list filter popup: id, the label shown, and a code kept with it.
 */
public class HotelSubKindBean {

    private int id;
    private String name;
    private String code;

    public HotelSubKindBean(int id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
