/*
 * Collects the fields read from an ID card front, each of the six filled by its own setter; a
 * field stays null until set, setters may run in any order, and a later call overwrites the
 * earlier value.
 */
package com.evvalio.chfdj.model;

/**
 * Fields read from the front of an ID card by the OCR step.
 */
public class ReturnBody {

    private String name;
    private String sex;
    private String nationality;
    private String birth;
    private String address;
    private String num;

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
