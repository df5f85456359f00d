/*
 * Declares the screens reached from one store: the settling-in steps, adding a live, the store's
 * risk list and its scale page. Each method takes the store's id and the details that its screen
 * needs, and the caller's activity or context to open it from.
 */
package com.jh.liveinterface.interfaces;

import android.app.Activity;
import android.content.Context;

import com.jh.liveinterface.contants.StoreType;

/**
 * The store settling-in steps that the live component opens.
 */
public interface IStoreEnterStepInterface {
    String InterfaceName = "IStoreEnterStepInterface";

    /**
     * Same settling-in entry as the next overload but without a startType.
     */
    void toIStoreEnterStep(Activity activity, int requestCode, String matterStoreId, int freshStoreData, String storeNumberAreaCode, StoreType storeType, String storeName, int switchPageCode);

    void toIStoreEnterStep(Activity activity, int requestCode, String matterStoreId, int freshStoreData, String storeNumberAreaCode, StoreType storeType, String storeName, int switchPageCode, int startType);

    /**
     * Province and city codes are ints here, while the region code and area code are strings.
     */
    void toAddLiveListActivity(Activity activity, int requestCode, String storeId, String areaCode, StoreType storeType, String storeName, String realAddress, int startType, String lat, String lng, int provinceCode, int cityCode, String regionCode);

    void toStoreRiskListActivity(Context context, String storeId, String regionCode);

    /**
     * The risk list without a region code.
     */
    void toStoreRiskListActivity(Context context, String storeId);

    void toStoreScaleActivity(Context context, String storeId, String regionCode, int fundingSourceType, int classType, String storeName, String iconUrl, int fundingDecisionKind);
}
