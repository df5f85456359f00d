package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek speech SDK's dictation result: one JSON piece of recognised words.
 */
public class RecognizerResult {
    private final String json;

    public RecognizerResult(String json) {
        this.json = json;
    }

    public String getResultString() {
        return json;
    }
}
