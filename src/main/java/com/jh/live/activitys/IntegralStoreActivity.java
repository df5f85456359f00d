/*
 * Opens the store points page of the integral component for the store picked in the live
 * component's selected-store callback. Both components are looked up through ImplerControl at the
 * moment of the call.
 */
package com.jh.live.activitys;

import android.content.Context;

import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.integralinterface.contants.IntegralContants;
import com.jh.integralinterface.interfaces.IIntegralInterface;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;

/**
 * The points of the store that the user acts for, on the integral component.
 */
public class IntegralStoreActivity {

    public static void startActivity(Context context) {
        IIntegralInterface integral = (IIntegralInterface) ImplerControl.getInstance().getImpl(IntegralContants.INTEGRALCOMCONTANTS, "IIntegralInterface", null);
        ISelectStoreCallback select = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, ISelectStoreCallback.InterfaceName, null);
        StoreBaseInfo store = select == null ? null : select.getStoreInfo();
        // If either component is absent, or no store is selected, a toast says the feature is
        // unsupported and nothing is started.
        if (integral == null || store == null) {
            BaseToast.getInstance(context, "暂不支持此功能").show();
            return;
        }
        // Passes this app's id together with the selected store's app, org and store ids.
        integral.startStoreIntegralNewActivity(context, AppSystem.getInstance().getAppId(), store.getAppId(), store.getOrgId(), store.getStoreId());
    }
}
