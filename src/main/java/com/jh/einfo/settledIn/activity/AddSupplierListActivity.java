/*
 * Opens the supplier form as the se_supplier entry of the generic store info container, passing on
 * the caller's arguments.
 */
package com.jh.einfo.settledIn.activity;

import android.app.Activity;

import com.jh.einfo.autogenerate.utlis.StoreInfoContainerActivityExt;
import com.jh.einfo.utils.StoreAuditType;
import com.jh.liveinterface.contants.StoreType;

/**
 * 供应商关联（se_supplier）：由服务端配置的门店信息表单承担；审核中只读
 */
public class AddSupplierListActivity {

    public static void startActivity(Activity context, String storeId, StoreType storeType, String stepId,
                                     String cooperlayOutId, int requestCode, String name, int auditStatus, int status) {
        // The container receives storeType as its getState() value and a final flag that is true
        // only when auditStatus equals the AUDITING state; stepId fills two argument slots.
        StoreInfoContainerActivityExt.Companion.startActivity(context, storeId, "se_supplier", storeType.getState(), 0,
                stepId, name, stepId, "", cooperlayOutId, requestCode,
                auditStatus == StoreAuditType.AUDITING.getState());
    }
}
