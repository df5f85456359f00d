/*
 * Builds the patrol store list's service addresses by appending each API path to the base address
 * configured under the PatrolCheckAddress key. The base is read again on each call, so a changed
 * configuration takes effect at once.
 */
package com.jh.precisecontrolcom.patrol.net;

import com.jh.common.app.application.AddressConfig;

/**
 * Addresses of the patrol store list's services.
 */
public class PatrolManagerContants {

    /**
     * The paths add no leading slash, so the configured base must end with one.
     */
    private static String getBaseAddress() {
        return AddressConfig.getInstance().getAddress("PatrolCheckAddress");
    }

    public static String getPatrolStoreList() {
        return getBaseAddress() + "api/PatrolStore/GetStoreList";
    }

    public static String getTotalTagStoreNum() {
        return getBaseAddress() + "api/PatrolStore/GetTotalTagStoreNum";
    }

    public static String getTagStoreNum() {
        return getBaseAddress() + "api/PatrolStore/GetTagStoreNum";
    }

    public static String getEnterpriseModule() {
        return getBaseAddress() + "api/PatrolStore/GetEnterpriseModule";
    }
}
