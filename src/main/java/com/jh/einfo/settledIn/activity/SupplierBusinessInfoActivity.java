/*
 * Forwards the store id and status to StoreEnterStepActivity and fills the remaining arguments
 * with fixed values.
 */
package com.jh.einfo.settledIn.activity;

import android.content.Context;

/**
 * 门店的入驻信息：由门店的入驻步骤页（StoreEnterStepActivity）承担
 */
public class SupplierBusinessInfoActivity {

    /**
     * @param storeType 门店状态（StoreType 的 state）
     */
    public static void startActivity(Context context, String storeId, int storeType) {
        StoreEnterStepActivity.startActivity(context, storeId, 0, "", storeType, "", 3);
    }
}
