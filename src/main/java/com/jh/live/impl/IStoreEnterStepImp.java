/*
 * Implements store entry navigation for other components. The two toIStoreEnterStep overloads look
 * up the entity information component by name and, when it is present, forward their arguments
 * with the store type turned into its state value. The remaining methods start this module's
 * add-live-list, risk-level and scale-level activities directly.
 */
package com.jh.live.impl;

import android.app.Activity;
import android.content.Context;

import com.jh.component.getImpl.ImplerControl;
import com.jh.einforinterface.interfaces.IEntityInformationInterface;
import com.jh.live.activitys.StoreRiskLevelActivity;
import com.jh.live.activitys.StoreScaleLevelActivity;
import com.jh.live.storeenter.activity.AddLiveListActivity;
import com.jh.liveinterface.contants.StoreType;
import com.jh.liveinterface.interfaces.IStoreEnterStepInterface;

public class IStoreEnterStepImp implements IStoreEnterStepInterface {

    @Override
    public void toIStoreEnterStep(Activity activity, int requestCode, String matterStoreId, int freshStoreData, String storeNumberAreaCode, StoreType storeType, String storeName, int switchPageCode) {
        // When the lookup yields null the call does nothing, so no activity opens and no result
        // for requestCode comes back from this call.
        IEntityInformationInterface iEntityInformationInterface = (IEntityInformationInterface) ImplerControl.getInstance().getImpl("EntityInformationCom", "IEntityInformationInterface", null);
        if (iEntityInformationInterface != null) {
            // storeType must be non-null, since getState is called on it before forwarding.
            iEntityInformationInterface.startStoreEnterStepForResultActivity(activity, requestCode, matterStoreId, freshStoreData, storeNumberAreaCode, storeType.getState(), storeName, switchPageCode);
        }
    }

    @Override
    public void toIStoreEnterStep(Activity activity, int requestCode, String matterStoreId, int freshStoreData, String storeNumberAreaCode, StoreType storeType, String storeName, int switchPageCode, int startType) {
        IEntityInformationInterface iEntityInformationInterface = (IEntityInformationInterface) ImplerControl.getInstance().getImpl("EntityInformationCom", "IEntityInformationInterface", null);
        if (iEntityInformationInterface != null) {
            // Same as above, with startType forwarded as an extra last argument.
            iEntityInformationInterface.startStoreEnterStepForResultActivity(activity, requestCode, matterStoreId, freshStoreData, storeNumberAreaCode, storeType.getState(), storeName, switchPageCode, startType);
        }
    }

    @Override
    public void toAddLiveListActivity(Activity activity, int requestCode, String storeId, String areaCode, StoreType storeType, String storeName, String realAddress, int startType, String lat, String lng, int provinceCode, int cityCode, String regionCode) {
        // Only the store type is converted, to its state value; every other argument is forwarded
        // in its original order.
        AddLiveListActivity.startActivityForResult(activity, requestCode, storeId, areaCode, storeType.getState(), storeName, realAddress, startType, lat, lng, provinceCode, cityCode, regionCode);
    }

    @Override
    public void toStoreRiskListActivity(Context content, String storeId, String regionCode) {
        // regionCode is not forwarded, so both toStoreRiskListActivity overloads open the same
        // screen with only the store id.
        StoreRiskLevelActivity.Companion.startActivity(content,storeId);
    }

    @Override
    public void toStoreRiskListActivity(Context context, String storeId) {
        StoreRiskLevelActivity.Companion.startActivity(context,storeId);
    }

    @Override
    public void toStoreScaleActivity(Context context, String storeId, String regionCode, int fundingSourceType, int classType, String storeName, String iconUrl, int fundingDecisionKind) {
        // All seven values after the context are forwarded in their original order.
        StoreScaleLevelActivity.Companion.startActivity(context,storeId,regionCode,fundingSourceType,classType
        ,storeName,iconUrl,fundingDecisionKind);
    }
}
