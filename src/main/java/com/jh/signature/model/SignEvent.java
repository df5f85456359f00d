package com.jh.signature.model;

public class SignEvent {
    private String signBackImgPath;
    private String type;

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
