package com.jh.device.model;

import java.io.Serializable;

/**
 * Unties a device from one building entry.
 */
public class DeleteSnAndUnitRequest implements Serializable {
    private String Id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }
}
