package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.util.UUID;

/**
 * Stand-in for the Baidu OCR SDK (not served; the recognition service cannot be had here).
 * initAccessToken succeeds with a local token; recognizeIDCard always answers with an OCRError.
 * Both report on a background thread, as the callers expect.
 */
public class OCR {

    private static OCR instance;

    private AccessToken accessToken;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(final OnResultListener<AccessToken> listener, String licenseFile, Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A 30-day token, the lifetime the service grants.
                listener.onResult(new AccessToken(UUID.randomUUID().toString(),
                        System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
            }
        }).start();
    }

    public void initWithToken(Context context, AccessToken token) {
        this.accessToken = token;
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError("无法识别（could not read）"));
            }
        }).start();
    }
}
