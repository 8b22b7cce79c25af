package com.evvalio.chfdj.model;

/**
 * One comment tag with how many comments used it.
 */
public class Stat {

    private String name;
    private int num;

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}
