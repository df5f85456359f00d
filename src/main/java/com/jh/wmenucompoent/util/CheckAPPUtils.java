/*
 * Checks whether the running app id equals one of two hard-coded ids, and either passes an
 * organization id through or yields an empty string.
 */
package com.jh.wmenucompoent.util;

import com.jh.common.app.application.AppSystem;

public class CheckAPPUtils {


    /**
     * @param chaAnOrgId
     *            在指定的两个app中,需返回该组织id,其余返回空串
     *
     * @return
     */
    public static String getChaAnOrgId(String chaAnOrgId) {
        // For any other app id the given value is dropped and "" is returned.
        if(AppSystem.getInstance().getAppId().equals("2fd5f092-d360-4783-b95c-6d47ee5cac44")
                || AppSystem.getInstance().getAppId().equals("22848900-c6ee-449b-b7dd-d43966230ab8")){
            return chaAnOrgId;
        }else{
            return "";
        }
    }

    public static boolean IsChaAnKang() {
        return AppSystem.getInstance().getAppId().equals("2fd5f092-d360-4783-b95c-6d47ee5cac44")
                || AppSystem.getInstance().getAppId().equals("22848900-c6ee-449b-b7dd-d43966230ab8");
    }
}
