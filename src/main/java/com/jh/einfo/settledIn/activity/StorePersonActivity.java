/*
 * Opens the generic store-info form for the se_user section, titled 设置员工, and forwards the request
 * code so the caller gets the result.
 */
package com.jh.einfo.settledIn.activity;

import android.app.Activity;

import com.jh.einfo.autogenerate.utlis.StoreInfoContainerActivityExt;
import com.jh.einfo.utils.StoreAuditType;
import com.jh.liveinterface.contants.StoreType;

/**
 * 设置员工（se_user）：由服务端配置的门店信息表单承担；审核中只读
 */
public class StorePersonActivity {

    public static void startStorePersonActivity(Activity context, String storeId, String cooperlayOutId, String stepId,
                                                int auditStatus, int requestCode) {
        // A completed audit opens the formal store's data and every other status opens the audit
        // copy; the last argument makes the form read-only only while auditing.
        int storeType = auditStatus == StoreAuditType.COMPLETE.getState() ? StoreType.FORMAL.getState() : StoreType.AUDIT.getState();
        StoreInfoContainerActivityExt.Companion.startActivity(context, storeId, "se_user", storeType, 0,
                stepId, "设置员工", stepId, "", cooperlayOutId, requestCode,
                auditStatus == StoreAuditType.AUDITING.getState());
    }
}
