/*
 * Opens the generic store-info form for the se_review section, always on the audit copy of the
 * store, titled with the given name and passing levelId through.
 */
package com.jh.einfo.settledIn.activity;

import android.app.Activity;

import com.jh.einfo.autogenerate.utlis.StoreInfoContainerActivityExt;
import com.jh.einfo.utils.StoreAuditType;
import com.jh.liveinterface.contants.StoreType;

/**
 * 提交审核（se_review）：由服务端配置的门店信息表单承担；审核中或已通过时只读
 */
public class SubmitAuditActivity {

    public static void startActivity(Activity context, String storeId, StoreAuditType auditType, int requestCode,
                                     String name, String protocolUrl, String levelId) {
        // Auditing or complete makes the form read-only; any other status, null included, leaves
        // it editable.
        boolean submitted = auditType == StoreAuditType.AUDITING || auditType == StoreAuditType.COMPLETE;
        StoreInfoContainerActivityExt.Companion.startActivity(context, storeId, "se_review", StoreType.AUDIT.getState(), 0,
                "", name, "", levelId, "", requestCode, submitted);
    }
}
