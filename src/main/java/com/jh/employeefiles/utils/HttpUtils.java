/*
 * Builds each service address by appending a method name to one of two bases. Both bases are read
 * from AddressConfig on every call rather than cached, so a changed configuration applies to the
 * next address built. Nothing is inserted between the base and the suffix, so the configured value
 * must end where a path may follow.
 */
package com.jh.employeefiles.utils;

import com.jh.common.app.application.AddressConfig;

/**
 * Addresses of the employee file and health certificate services.
 */
public class HttpUtils {

    /**
     * Base of the health certificate calls: the "HealthCertificate" entry plus "api/Heal/", so
     * entry X gives X + "api/Heal/GetClaimInfo" for GetClaimInfo.
     */
    private static String heal() {
        return AddressConfig.getInstance().getAddress("HealthCertificate") + "api/Heal/";
    }

    /**
     * Base of the employee file calls: the "TVDeviceAddress" entry plus "EmployeeFiles/".
     */
    private static String files() {
        return AddressConfig.getInstance().getAddress("TVDeviceAddress") + "EmployeeFiles/";
    }

    public static String GetClaimInfo() {
        return heal() + "GetClaimInfo";
    }

    public static String GetTrainSwitch() {
        return heal() + "GetTrainSwitch";
    }

    public static String GetCertSwitch() {
        return heal() + "GetCertSwitch";
    }

    public static String HealthClaim() {
        return heal() + "HealthClaim";
    }

    public static String createOrUpdateHeal() {
        return heal() + "CreateOrUpdateHeal";
    }

    /**
     * The plain file list sits on the employee file base, unlike most of the health calls.
     */
    public static String getFileListUrl() {
        return files() + "GetFileList";
    }

    public static String getRipxAuthInfo() {
        return heal() + "GetRipxAuthInfo";
    }

    public static String getCommunityByAppId() {
        return heal() + "GetCommunityByAppId";
    }

    public static String GetAreaList() {
        return heal() + "GetAreaList";
    }

    public static String GetAreaByLevel() {
        return heal() + "GetAreaByLevel";
    }

    public static String getGStoreHealthListCount() {
        return heal() + "GetGStoreHealthListCount";
    }

    public static String getGStoreHealthList() {
        return heal() + "GetGStoreHealthList";
    }

    public static String getExportUrl() {
        return heal() + "GetExportData";
    }

    public static String GetPaperNum() {
        return heal() + "GetPaperNum";
    }

    public static String GetPaperList() {
        return heal() + "GetPaperList";
    }

    /**
     * Used by HealthSearchStorePresenter; the capitalised and camel-case method names here differ
     * only in naming.
     */
    public static String SearchOverdueStore() {
        return heal() + "SearchOverdueStore";
    }

    /**
     * Used by HealthStorePersonListPresenter, which posts a HealthStoreReq with the store fields
     * set.
     */
    public static String GetStorePersonList() {
        return heal() + "GetStorePersonList";
    }

    public static String getEmployeeDetailUrl() {
        return files() + "GetEmployeeDetail";
    }

    /**
     * This address and the next two, on the employee file base, serve EmployeeGoverListPresent's
     * filter tabs, file list and notice.
     */
    public static String getGoverFilterUrl() {
        return files() + "GetGoverFilter";
    }

    public static String getGoverFileListUrl() {
        return files() + "GetGoverFileList";
    }

    public static String sendGoverNoticeUrl() {
        return files() + "SendGoverNotice";
    }

    public static String getCertifInfoListUrl() {
        return files() + "GetEmployeeCertificateList";
    }

    public static String getSubmitEmployeeCertificateUrl() {
        return files() + "SubmitEmployeeCertificate";
    }

    public static String getUserHealthCertifUrl() {
        return files() + "GetUserHealthCertificate";
    }

    public static String getWorkExperienceListUrl() {
        return files() + "GetWorkExperienceList";
    }

    public static String GetClaimListByUserId() {
        return heal() + "GetClaimListByUserId";
    }

    public static String DeBindHealInfo() {
        return heal() + "DeBindHealInfo";
    }

    public static String GetHsDetectInfo() {
        return heal() + "GetHsDetectInfo";
    }
}
