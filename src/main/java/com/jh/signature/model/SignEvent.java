/*
 * Carries a saved signature's file path and the caller's type to event bus listeners. Either may
 * be null, since the no-argument constructor sets neither.
 */
package com.jh.signature.model;

/**
 * A signature was saved: the picture's path.
 */
public class SignEvent {
    private String signBackImgPath;
    private String type;

    public SignEvent() {
    }

    public SignEvent(String signBackImgPath) {
        this.signBackImgPath = signBackImgPath;
    }

    public String getSignBackImgPath() {
        return signBackImgPath;
    }

    public void setSignBackImgPath(String signBackImgPath) {
        this.signBackImgPath = signBackImgPath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
