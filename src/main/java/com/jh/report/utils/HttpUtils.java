/*
 * Builds the report component's request addresses. Each address reads AddressConfig's
 * ReportDomainName entry at call time and joins it to a fixed path.
 */
package com.jh.report.utils;

import com.jh.common.app.application.AddressConfig;
import com.jh.supervisecom.util.HttpUrl;

public class HttpUtils {

    /**
     * Base shared by the api/Report/ endpoints. The domain must end with a slash, since nothing is
     * put between it and the path.
     */
    private static String report() {
        return AddressConfig.getInstance().getAddress("ReportDomainName") + "api/Report/";
    }

    public static String getConfig() {
        return report() + "GetConfig";
    }

    public static String getTodayByPersonage() {
        return report() + "GetTodayByPersonage";
    }

    public static String getClassifiEvent() {
        return report() + "GetClassifiEvent";
    }

    public static String getReportStoreList() {
        return report() + "GetReportStoreList";
    }

    public static String getMyReportList() {
        return report() + "GetMyReportList";
    }

    public static String getReportDetail() {
        // Uses the api/Personage path rather than the api/Report/ base.
        return AddressConfig.getInstance().getAddress("ReportDomainName") + "api/Personage/GetById";
    }

    /** The report is the supervision component's complaint. */
    public static String submitStoreExpos() {
        return HttpUrl.submitStoreExpos();
    }
}
