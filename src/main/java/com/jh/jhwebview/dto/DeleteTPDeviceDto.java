/*
 * Holds one UID string through a getter and setter.
 */
package com.jh.jhwebview.dto;

public class DeleteTPDeviceDto {
    private String UID;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }
}
