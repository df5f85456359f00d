package com.jh.jhwebview.qgp.bean;

/**
 * The anti-fake tag that a web page asks to unlock by NFC.
 */
public class NfcOperationBean {
    private String antifakeKey;
    private String antifakeType;

    public String getAntifakeKey() {
        return antifakeKey;
    }

    public String getAntifakeType() {
        return antifakeType;
    }
}
