/*
 * Builds the ad request for one ad place from the current app, user, login state and store, and
 * posts it through GetCoastADP. The reply's data list goes to IAdListener.onAdLoaded, and an error
 * message to onAdFailed.
 */
package com.jh.advertisement.manager;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.jh.advertisement.util.AdvertisementUtils;
import com.jh.advertisement.webservice.GetCoastADP;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.interfaces.IAdListener;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;
import com.norradex.publicAdvertisementInterface.interfaces.IGetAdData;

/**
 * Loads the ads of an ad place from the ad service and hands them to the listener.
 */
public class AdvertiseLoadManager {
    public static void loadAdvertise(Context context, int advertSite, IAdListener listener) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("AppId", AppSystem.getInstance().getAppId());
        params.put("UserId", ILoginService.getIntance().getLoginUserId());
        // IsAnon is the opposite of the login state and is sent alongside UserId.
        params.put("IsAnon", !ILoginService.getIntance().isUserLogin());
        params.put("ProductType", advertSite);
        params.put("StoreId", AdvertisementUtils.getStoreId());
        params.put("ClientType", "android");
        new GetCoastADP(new IGetAdData<AdvertiseResponseBean>() {
            @Override
            public void getAdSuccess(AdvertiseResponseBean result) {
                // The listener may be null; the ads are then fetched and dropped.
                if (listener != null) {
                    // A null reply becomes a null list, not an error, so listeners treat null as
                    // no ads, as showPositiveEnergyAdMobile does.
                    listener.onAdLoaded(result == null ? null : result.getData());
                }
            }

            @Override
            public void getADError(String errorMessage) {
                if (listener != null) {
                    listener.onAdFailed(errorMessage);
                }
            }
        }).getAdData(params);
    }
}
