package com.jaltatia.smbdeveplatsdk.bean;

/**
 * Stands in for the device cloud SDK's region of a project (its id).
 */
public class SMBCloudSDKRegionBean {
    private final String regionId;

    public SMBCloudSDKRegionBean(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionId() {
        return regionId;
    }
}
