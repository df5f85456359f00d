package com.jh.liveinterface.dto;

import java.io.Serializable;

/**
 * One key of a camera's play settings, such as p2p_id or p2p_serialnumber, and its value.
 */
public class ResLiveKeysDto implements Serializable {
    private String keyName;
    private String keyValue;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }
}
