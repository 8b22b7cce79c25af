package com.baidu.ocr.sdk.exception;

/**
 * Stand-in for the Baidu OCR error (SDK not served).
 */
public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
