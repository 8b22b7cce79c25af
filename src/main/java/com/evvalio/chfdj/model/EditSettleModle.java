/*
 * Gathers the edit screen's changes to a chef card and package through plain setters, then is read
 * back getter by getter to build the request. No field is validated or derived. Unlike
 * ChefSettleInModle it is not Serializable, so it cannot be put in a Bundle as a Serializable
 * extra.
 */
package com.evvalio.chfdj.model;

/**
 * Edited chef card and package, filled in by the edit screen and sent field by field. status is
 * the chef type id.
 */
public class EditSettleModle {

    private String phone;
    /**
     * Stays 0 until setStatus runs, the same value a missing type would give.
     */
    private int status;
    /**
     * Image strings are kept exactly as the screen sets them and are never checked here.
     */
    private String facePath;
    private String jkPath;
    /**
     * Free text; no date format or range is enforced.
     */
    private String jkTime;
    private String age;
    /**
     * Note the capital S: the accessors are getChuShiPath and setChuShiPath, not the chushiPath
     * spelling used in ChefSettleInModle.
     */
    private String chuShiPath;
    private String cate_ids;
    private String caseImgs;
    /**
     * Amounts and counts are text, so "12.50" stays as typed and must be parsed before comparing
     * or adding.
     */
    private String money;
    private String caseNumber;
    /**
     * A field that is never set stays null, so each getter's value needs a check before use.
     */
    private String desc;
    private String lng;
    private String lat;
    private String addr;
    /**
     * Another amount kept as text and set independently of money.
     */
    private String clear_amount;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFacePath() {
        return facePath;
    }

    public void setFacePath(String facePath) {
        this.facePath = facePath;
    }

    public String getJkPath() {
        return jkPath;
    }

    public void setJkPath(String jkPath) {
        this.jkPath = jkPath;
    }

    public String getJkTime() {
        return jkTime;
    }

    public void setJkTime(String jkTime) {
        this.jkTime = jkTime;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getChuShiPath() {
        return chuShiPath;
    }

    public void setChuShiPath(String chuShiPath) {
        this.chuShiPath = chuShiPath;
    }

    public String getCate_ids() {
        return cate_ids;
    }

    public void setCate_ids(String cate_ids) {
        this.cate_ids = cate_ids;
    }

    public String getCaseImgs() {
        return caseImgs;
    }

    public void setCaseImgs(String caseImgs) {
        this.caseImgs = caseImgs;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getClear_amount() {
        return clear_amount;
    }

    public void setClear_amount(String clear_amount) {
        this.clear_amount = clear_amount;
    }
}
