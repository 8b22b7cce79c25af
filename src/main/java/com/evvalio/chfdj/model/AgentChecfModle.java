/*
 * Chef entry inside an agent order, read from JSON whose keys match the snake_case field names.
 * Only getters exist, so every value comes from parsing; id is the one number, and age and score
 * stay as text.
 */
package com.evvalio.chfdj.model;

import java.util.List;

/**
 * Chef record nested in an agent order. open_type_name and dish_name stay null until set.
 */
public class AgentChecfModle {

    private int id;
    private String name;
    private String account;
    private String image_url;
    private String chef_age;
    private String score;
    private List<String> open_type_name;
    private List<String> dish_name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getChef_age() {
        return chef_age;
    }

    public String getScore() {
        return score;
    }

    public List<String> getOpen_type_name() {
        return open_type_name;
    }

    public List<String> getDish_name() {
        return dish_name;
    }
}
