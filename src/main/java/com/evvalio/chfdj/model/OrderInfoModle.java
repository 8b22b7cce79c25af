/*
 * Holds one chef order as read-only data: every field is private and has only a getter, with no
 * setters or constructor taking values, so nothing in this class changes an order once it is
 * filled. Money, counts and coordinates are kept as text, except replenish_amount, which is a
 * double.
 */
package com.evvalio.chfdj.model;

import java.util.List;

/**
 * One chef order: a row of OrderListResult and the data of OrderDetailResult. status is the order
 * bucket: 1 awaiting confirmation, 2 awaiting the visit, 3 in service, 4 done, 5 cancelled.
 */
public class OrderInfoModle {

    /**
     * The int fields read 0 when never filled, so a missing status falls outside the buckets 1 to
     * 5 listed above, and a missing flag such as is_buy or is_appraise reads as 0.
     */
    private int id;
    private int status;
    private int cancel_type;
    private int is_buy;
    private int is_appraise;
    /**
     * num and foods_num are text, not numbers, so a caller must parse them before any arithmetic.
     */
    private String num;
    private String foods_num;
    /**
     * foods, images and complete_images start as null and stay null when never filled, so callers
     * check before iterating.
     */
    private List<String> foods;
    private String order_no;
    private String make_time;
    private String verify_time;
    private String call_time;
    private String name;
    private String avatar;
    private String user_name;
    private String phone;
    /**
     * Longitude and latitude are strings and need parsing before any map or distance use.
     */
    private String longitude;
    private String latitude;
    /**
     * replenish_amount is the only double money field; its siblings such as total_amount, amount
     * and service_amount are strings that can go straight into BigDecimalUtils.sub or div, which
     * trim and parse them exactly, e.g. sub(total_amount "258.80", amount "20.10", 2) gives
     * "238.70".
     */
    private double replenish_amount;
    private String total_amount;
    private String complete_time;
    private String cancel_time;
    private String create_time;
    private String distance;
    private String full_address;
    private String remark;
    private String amount;
    private String extra_dish_amount;
    private List<String> images;
    private List<String> complete_images;
    private String replenish_time;
    private String total_service_amount;
    private String service_amount;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getCancel_type() {
        return cancel_type;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getIs_appraise() {
        return is_appraise;
    }

    public String getNum() {
        return num;
    }

    public String getFoods_num() {
        return foods_num;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this order
     * for every other holder.
     */
    public List<String> getFoods() {
        return foods;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getMake_time() {
        return make_time;
    }

    public String getVerify_time() {
        return verify_time;
    }

    public String getCall_time() {
        return call_time;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public double getReplenish_amount() {
        return replenish_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDistance() {
        return distance;
    }

    public String getFull_address() {
        return full_address;
    }

    public String getRemark() {
        return remark;
    }

    public String getAmount() {
        return amount;
    }

    public String getExtra_dish_amount() {
        return extra_dish_amount;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getComplete_images() {
        return complete_images;
    }

    public String getReplenish_time() {
        return replenish_time;
    }

    public String getTotal_service_amount() {
        return total_service_amount;
    }

    public String getService_amount() {
        return service_amount;
    }
}
