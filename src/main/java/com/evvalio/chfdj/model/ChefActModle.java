package com.evvalio.chfdj.model;

/**
 * New-user discount on the chef card. type 1 is an amount off; other types are a discount rate
 * in tenths.
 */
public class ChefActModle {

    private int type;
    private String show_discount;

    public int getType() {
        return type;
    }

    public String getShow_discount() {
        return show_discount;
    }
}
