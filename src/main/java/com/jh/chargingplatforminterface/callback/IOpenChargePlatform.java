/*
 * Opens the charging platform's app center, or the rules screen for one commodity at one store.
 */
package com.jh.chargingplatforminterface.callback;

import android.content.Context;

/**
 * The charging platform ("ChargePlatform", interface "IChargePlatform").
 */
public interface IOpenChargePlatform {
    void openChargeAppCenterActivity(Context context);

    void openChargeRulesActivity(Context context, String commodityId, String storeId);
}
