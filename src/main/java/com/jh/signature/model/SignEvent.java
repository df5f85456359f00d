package com.jh.signature.model;

/**
 * A signature was saved: the picture's path.
 */
public class SignEvent {
    private final String signBackImgPath;

    public SignEvent(String signBackImgPath) {
        this.signBackImgPath = signBackImgPath;
    }

    public String getSignBackImgPath() {
        return signBackImgPath;
    }
}
