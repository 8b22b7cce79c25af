package com.baidu.ocr.sdk.model;

/**
 * Stand-in for the Baidu OCR ID-card result (SDK not served): the fields the app reads. The
 * stand-in recognizer never produces one, so all fields stay null.
 */
public class IDCardResult {

    private Word name;
    private Word address;
    private Word birthday;
    private Word idNumber;
    private Word gender;
    private Word ethnic;
    private Word expiryDate;
    private Word issueAuthority;
    private Word signDate;

    public Word getName() {
        return name;
    }

    public Word getAddress() {
        return address;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getGender() {
        return gender;
    }

    public Word getEthnic() {
        return ethnic;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }

    public Word getSignDate() {
        return signDate;
    }
}
