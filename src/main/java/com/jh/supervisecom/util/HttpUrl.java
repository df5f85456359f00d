/*
 * Builds the complaint service addresses from the configured stbxAddress base, then
 * api/ComplaintInfoApi/, then a method name. The store telephone address comes from the live
 * HttpUtils instead. The base is looked up again on every call.
 */
package com.jh.supervisecom.util;

import com.jh.common.app.application.AddressConfig;
import com.jh.live.utils.HttpUtils;

public class HttpUrl {

    private static String complaint() {
        return AddressConfig.getInstance().getAddress("stbxAddress") + "api/ComplaintInfoApi/";
    }

    public static String getReportConfigByStoreId() {
        return complaint() + "GetReportConfigByStoreId";
    }

    public static String submitStoreExpos() {
        return complaint() + "CreatComplaint";
    }

    /** name: GetStoreComplaintList, GetMyComplaintList, GetMyAppealList or GetComplaintDetail. */
    public static String letters(String name) {
        // The name is appended as given, with no check against the four listed methods.
        return complaint() + name;
    }

    public static String GetStoreReport() {
        return HttpUtils.GetStoreReport();
    }
}
