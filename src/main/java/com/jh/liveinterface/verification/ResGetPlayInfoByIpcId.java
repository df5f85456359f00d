package com.jh.liveinterface.verification;

public class ResGetPlayInfoByIpcId {
    private String Data;

    public String getData() {
        return Data;
    }
}
