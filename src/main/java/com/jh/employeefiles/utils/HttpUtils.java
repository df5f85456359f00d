package com.jh.employeefiles.utils;

import com.jh.common.app.application.AddressConfig;

/**
 * Addresses of the employee file and health certificate services.
 */
public class HttpUtils {

    private static String heal() {
        return AddressConfig.getInstance().getAddress("HealthCertificate") + "api/Heal/";
    }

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

    public static String getFileListUrl() {
        return files() + "GetFileList";
    }
}
