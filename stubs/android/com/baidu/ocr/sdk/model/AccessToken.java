package com.baidu.ocr.sdk.model;

/**
 * Stand-in for the Baidu OCR access token (SDK not served).
 */
public class AccessToken {

    private final String accessToken;
    private final long expiresTime;

    public AccessToken(String accessToken, long expiresTime) {
        this.accessToken = accessToken;
        this.expiresTime = expiresTime;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
