package com.evvalio.chfdj.model;

import java.util.List;

/**
 * Score of one comment category (id 1 taste, 2 looks, 3 service, 4 punctuality) with its tags.
 */
public class StatModle {

    private int id;
    private String score;
    private List<Stat> list;

    public int getId() {
        return id;
    }

    public String getScore() {
        return score;
    }

    public List<Stat> getList() {
        return list;
    }
}
