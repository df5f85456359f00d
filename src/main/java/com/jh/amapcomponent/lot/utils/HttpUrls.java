/*
 * Builds request URLs by appending a fixed API path to the base address configured under the
 * PatrolStoreAddress key, which is looked up again on each call.
 */
package com.jh.amapcomponent.lot.utils;

import com.jh.common.app.application.AddressConfig;

public class HttpUrls {
//    获取门店打点信息
    public static String GetMapStoreBase(){
        return AddressConfig.getInstance().getAddress("PatrolStoreAddress") +"watchdog/api/form/getRealAddress";
    }

//    获取SN轨迹
    public static String getSNFootMark() {
        return AddressConfig.getInstance().getAddress("PatrolStoreAddress") +"watchdog/api/form/getSNFootMark";
    }
}
