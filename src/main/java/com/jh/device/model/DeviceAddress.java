package com.jh.device.model;

import java.io.Serializable;

/**
 * A place a device can be put in (JSON keys Id, Name).
 */
public class DeviceAddress implements Serializable {
    private String Id;
    private String Name;

    public DeviceAddress() {
    }

    public DeviceAddress(String id, String name) {
        this.Id = id;
        this.Name = name;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }
}
