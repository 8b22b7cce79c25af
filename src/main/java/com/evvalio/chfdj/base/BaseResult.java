package com.evvalio.chfdj.base;

/**
 * Envelope every response shares: code 1 means success, and msg carries the text shown to the user
 * otherwise. The typed results extend it and add their own data. The presenters build one by hand
 * with code -1 or -2 when a request fails.
 */
public class BaseResult {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
