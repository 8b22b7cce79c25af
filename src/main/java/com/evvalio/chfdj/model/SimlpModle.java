/*
 * A general-purpose bean with many optional fields, used as the data of SimpleResult and
 * SimpleListResult. The ints (num, id, isRead, mesgType) default to 0. Rates, amounts and every
 * time value are kept as strings, so callers parse them when they need numbers. One constructor
 * leaves everything unset, and the other fills only name.
 */
package com.evvalio.chfdj.model;

public class SimlpModle {
    private int num;

    private int id;
    private int isRead;

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    /**
     * The accessors for this field are isSel() and setSel(boolean), so a bean-style property
     * lookup sees the property as "sel", not "isSel".
     */
    private boolean isSel;
    private String name ;
    private String account;
    private String invite_name;
    private String contact_person;

    /**
     * Both rates are strings, so any rate arithmetic needs parsing first and has to cope with null
     * or non-numeric text.
     */
    private String platform_rate;
    private String chef_rate;

    /**
     * amount is also a string, with no numeric check here.
     */
    private String amount;
    private int mesgType;
    private String create_time;

    private String chef_name;
    private String check_time;
    private String rate4;
    private String end_time;

    private String value;

    public String getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(String complete_time) {
        this.complete_time = complete_time;
    }

    /**
     * Declaring the field after its accessors is legal in Java, because field order in a class
     * does not affect the methods that use it.
     */
    private String complete_time;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getChef_rate() {
        return chef_rate;
    }

    public void setChef_rate(String chef_rate) {
        this.chef_rate = chef_rate;
    }

    public String getPlatform_rate() {
        return platform_rate;
    }

    public void setPlatform_rate(String platform_rate) {
        this.platform_rate = platform_rate;
    }

    public int getMesgType() {
        return mesgType;
    }

    public void setMesgType(int mesgType) {
        this.mesgType = mesgType;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRate4() {
        return rate4;
    }

    public void setRate4(String rate4) {
        this.rate4 = rate4;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getChef_name() {
        return chef_name;
    }

    public void setChef_name(String chef_name) {
        this.chef_name = chef_name;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getInvite_name() {
        return invite_name;
    }

    public void setInvite_name(String invite_name) {
        this.invite_name = invite_name;
    }

    public String getContact_person() {
        return contact_person;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }

    /**
     * poster is declared below its getPoster and setPoster accessors, which is legal for the same
     * reason.
     */
    private String poster;

    public SimlpModle() {
    }

    /**
     * Only name is set here, so ids and counters stay 0 and the other strings stay null.
     */
    public SimlpModle(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSel() {
        return isSel;
    }

    /**
     * The plain assignment works without this because the parameter is named sel, not isSel.
     */
    public void setSel(boolean sel) {
        isSel = sel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }



}
