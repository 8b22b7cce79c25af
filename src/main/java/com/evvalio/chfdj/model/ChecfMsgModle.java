package com.evvalio.chfdj.model;

/**
 * Chef message. relation_type picks what a tap opens, and relation_id is the order id for type 1.
 */
public class ChecfMsgModle {

    private String title;
    private String content;
    private String create_time;
    private int relation_type;
    private int relation_id;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getRelation_type() {
        return relation_type;
    }

    public int getRelation_id() {
        return relation_id;
    }
}
