/*
 * Keeps a code and description, both fixed at construction.
 */
package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek speech SDK's error.
 */
public class SpeechError {
    private final int errorCode;
    private final String errorDescription;

    public SpeechError(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
