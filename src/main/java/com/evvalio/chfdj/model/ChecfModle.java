/*
 * Carries one chef row for the agent's chef list, with scalar values as text or int and three
 * string lists for open types, dishes and work images. It has only getters, so it is read after
 * being filled.
 */
package com.evvalio.chfdj.model;

import java.util.List;

/**
 * Chef row of the agent's chef list. work_urls comes back from Gson as an ArrayList, which the
 * image viewer relies on.
 */
public class ChecfModle {

    private int id;
    private String name;
    private String chef_age;
    private String image_url;
    private String chef_url;
    private String score;
    private String start_price;
    /**
     * An int, so a missing value reads as 0 rather than null.
     */
    private int num;
    private List<String> open_type;
    private List<String> dish_name;
    /**
     * Any of the three lists stays null when its key is missing, so reading them needs a null
     * check.
     */
    private List<String> work_urls;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getChef_age() {
        return chef_age;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getChef_url() {
        return chef_url;
    }

    public String getScore() {
        return score;
    }

    public String getStart_price() {
        return start_price;
    }

    public int getNum() {
        return num;
    }

    public List<String> getOpen_type() {
        return open_type;
    }

    public List<String> getDish_name() {
        return dish_name;
    }

    public List<String> getWork_urls() {
        return work_urls;
    }
}
