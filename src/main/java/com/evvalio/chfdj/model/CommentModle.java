/*
 * Models one comment row, which the district list also reuses, so most fields are null on a
 * district row. Several fields have setters, so a row can be filled or changed locally before it
 * is shown.
 */
package com.evvalio.chfdj.model;

import java.util.List;

/**
 * One comment. Scores are numeric text, parsed with Float.valueOf. is_hide 1 means anonymous.
 * As a district row only id, name and code are set.
 */
public class CommentModle {

    private int id;
    private String name;
    private String code;
    /**
     * Either score may be null on a district row. Float.valueOf then throws NullPointerException,
     * and non-numeric text throws NumberFormatException.
     */
    private String avg_score;
    private String score;
    private int attitude;
    private String remark;
    /**
     * Reads 0 when the key is absent, which counts as not anonymous.
     */
    private int is_hide;
    private String create_time;
    private String user_name;
    private String user_avatar;
    /**
     * May be null when no images come back. setImage stores the given list reference as is.
     */
    private List<String> image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAvg_score() {
        return avg_score;
    }

    public void setAvg_score(String avg_score) {
        this.avg_score = avg_score;
    }

    public String getScore() {
        return score;
    }

    public void setAttitude(int attitude) {
        this.attitude = attitude;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIs_hide() {
        return is_hide;
    }

    public void setIs_hide(int is_hide) {
        this.is_hide = is_hide;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }
}
