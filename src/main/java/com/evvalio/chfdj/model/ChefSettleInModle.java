/*
 * Collects a chef's settle application field by field through plain setters and then hands the
 * whole object on. Nothing is checked or derived, so each getter returns exactly what was last
 * set, or null (0 for status) if it was never set. Every field is a String or an int, so the whole
 * object can be serialized when it is put in a Bundle.
 */
package com.evvalio.chfdj.model;

import java.io.Serializable;

/**
 * Settle application built over the two settle steps. It travels from step one to step two in a
 * Bundle, so it is Serializable. status is the chef type id from the type list.
 */
public class ChefSettleInModle implements Serializable {

    /**
     * Identity fields; the setters accept null and empty text without complaint.
     */
    private String name;
    private String idCard;
    private String phone;
    /**
     * Stays 0 until setStatus is called, so 0 can't be told apart from an unset type.
     */
    private int status;
    /**
     * Image fields are held as plain strings; this class never checks that they point at anything.
     */
    private String facePath;
    private String backPath;
    private String jkPath;
    /**
     * Kept as text next to its image; no date format is enforced here.
     */
    private String jkTime;
    private String chushiPath;
    private String userImg;
    private String age;
    /**
     * Held as a single string; this class neither splits nor joins it.
     */
    private String cate_ids;
    private String caseImgs;
    /**
     * Region values are text, and nothing here ties them to the coordinates below.
     */
    private String province;
    private String city;
    private String area;
    private String addr;
    /**
     * Coordinates are strings, so they pass through unchanged and must be parsed before any
     * distance math.
     */
    private String lng;
    private String lat;

    public String getName() {
        return name;
    }

    /**
     * Each setter overwrites its field; the object is mutable and shared by reference until it is
     * serialized.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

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

    public String getBackPath() {
        return backPath;
    }

    public void setBackPath(String backPath) {
        this.backPath = backPath;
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

    public String getChushiPath() {
        return chushiPath;
    }

    public void setChushiPath(String chushiPath) {
        this.chushiPath = chushiPath;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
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
}
