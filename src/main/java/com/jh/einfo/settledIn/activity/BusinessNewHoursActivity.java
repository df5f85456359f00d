/*
 * Opens the business-hours form as the se_time entry of the generic store info container.
 */
package com.jh.einfo.settledIn.activity;

import android.app.Activity;

import com.jh.einfo.autogenerate.utlis.StoreInfoContainerActivityExt;
import com.jh.liveinterface.contants.StoreType;

/**
 * 营业时间（se_time）：由服务端配置的门店信息表单承担
 */
public class BusinessNewHoursActivity {

    public static void startActivity(Activity context, String storeId, String levelId, String stepId,
                                     String cooperlayOutId, int requestCode) {
        // Store type is fixed to FORMAL and the final flag to false; levelId goes where the
        // supplier form passes an empty string.
        StoreInfoContainerActivityExt.Companion.startActivity(context, storeId, "se_time", StoreType.FORMAL.getState(), 0,
                stepId, "营业时间", stepId, levelId, cooperlayOutId, requestCode, false);
    }
}
