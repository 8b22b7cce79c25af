package com.baidu.ocr.sdk.model;

/**
 * Stand-in for a recognised Baidu OCR field (SDK not served); toString gives the text.
 */
public class Word {

    private final String words;

    public Word(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }

    @Override
    public String toString() {
        return words;
    }
}
