/*
 * Holds the user's organizations; the list starts empty rather than null.
 */
package com.jh.organizationinterface.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The organizations the user belongs to.
 */
public class OrganizationResponseData {
    private List<OrganizationData> MyAppList = new ArrayList<>();

    public List<OrganizationData> getMyAppList() {
        return MyAppList;
    }
}
