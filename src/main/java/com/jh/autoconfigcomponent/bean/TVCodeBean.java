package com.jh.autoconfigcomponent.bean;

/**
 * What a TV's code holds once decrypted.
 */
public class TVCodeBean {
    private String jhQrCode;

    public String getJhQrCode() {
        return jhQrCode;
    }

    public void setJhQrCode(String jhQrCode) {
        this.jhQrCode = jhQrCode;
    }
}
