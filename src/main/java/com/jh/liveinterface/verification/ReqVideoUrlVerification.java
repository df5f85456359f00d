package com.jh.liveinterface.verification;

/**
 * Asks for the play address of a camera by its serial number and channel.
 */
public class ReqVideoUrlVerification {
    private String SerialNumber;
    private String No;
    private String Code;
    private String LiveType;
    private int Source;

    public ReqVideoUrlVerification(String serialNumber, String no, String code, String liveType) {
        SerialNumber = serialNumber;
        No = no;
        Code = code;
        LiveType = liveType;
    }

    public void setSource(int source) {
        Source = source;
    }
}
