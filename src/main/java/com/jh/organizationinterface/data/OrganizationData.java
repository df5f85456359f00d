package com.jh.organizationinterface.data;

/**
 * An organization (app) the user belongs to.
 */
public class OrganizationData {
    private String AppName;

    public String getAppName() {
        return AppName;
    }
}
