/*
 * Compares the device's position with the store shown on the current page and reports to the
 * server when the device is more than 100 metres away. It reads the store id saved under
 * "PageStoreId" in shared preferences and fetches that store's base info. On success it registers
 * a location listener. Each location update computes the straight-line distance to the store's
 * coordinates and, past 100 metres, posts an upload request with type "1" and scene "1". Fetch
 * failures, location errors and a missing location component are ignored without any feedback.
 */
package com.jh.live.impl;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.live.livegroup.broadcast.ResGetStoreBaseInfo;
import com.jh.live.livegroup.model.FamilyDynamicsResponse;
import com.jh.live.livegroup.model.UploadFamilyDynamicsRequest;
import com.jh.live.utils.HttpUtils;
import com.jh.liveinterface.interfaces.ICheckLocationCallBack;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class ICheckLocationImpl implements ICheckLocationCallBack {
    @Override
    public void checkLocation(final Context context) {
        Log.e("LocationCheck", "checkLocation");
        Map<String, String> map = new HashMap<>();
        // The store id is read through the application context and sent as the StoreId parameter
        // of the store info request.
        final String storeId = JHSharedPreferencesUtils.init(context.getApplicationContext()).getString("PageStoreId");
        map.put("StoreId", storeId);
        // The store info is fetched with a GET through the helper of another component, whose
        // callback type differs from the one used for the upload below.
        HttpUtil.getHttpData(map, HttpUtils.GetStoreBaseInfo, new ICallBack<ResGetStoreBaseInfo>() {
            @Override
            public void success(final ResGetStoreBaseInfo obj) {
                // A null response or a false success flag ends the check here, so no listener is
                // registered and no upload happens.
                if (obj == null || !obj.isIsSuccess()) {
                    return;
                }
                // Every later callback of this listener repeats the distance check and can post
                // another upload.
                LocationUtils.getInstance().registerListener(context.getApplicationContext(), new JHLocationListener() {
                    @Override
                    public void onLocationChanged(LocationInfo locationInfo, boolean isRequested) {
                        // 距离门店超过100米时上报
                        float distance = AMapUtils.calculateLineDistance(new LatLng(locationInfo.getLatitude(), locationInfo.getLongitude())
                                , new LatLng(obj.getLatitude(), obj.getLongitude()));
                        // Distance is in metres and the comparison is strict: 150.0 triggers an
                        // upload, while exactly 100.0 does not.
                        if (distance > 100) {
                            // The store id is read again at update time, so if "PageStoreId"
                            // changed after the fetch, the upload names the new store while the
                            // distance was measured to the old store's coordinates.
                            final String storeId = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageStoreId");

                            UploadFamilyDynamicsRequest uploadFamilyDynamicsRequest = new UploadFamilyDynamicsRequest();
                            // App id and user id come from the global app and login context at the
                            // moment of each upload.
                            uploadFamilyDynamicsRequest.setAppId(AppSystem.getInstance().getAppId());
                            uploadFamilyDynamicsRequest.setUserId(ContextDTO.getUserId());
                            uploadFamilyDynamicsRequest.setStoreId(storeId);
                            uploadFamilyDynamicsRequest.setType("1");
                            uploadFamilyDynamicsRequest.setScene("1");
                            // The upload's response is only logged, with fixed marker text;
                            // success and failure change no state.
                            HttpRequestUtils.postHttpData(uploadFamilyDynamicsRequest,
                                    HttpUtils.getFamilyDynamics(),
                                    new com.jh.jhtool.netwok.callbacks.ICallBack<FamilyDynamicsResponse>() {

                                        @Override
                                        public void success(FamilyDynamicsResponse resultCallActionDto) {
                                            Log.d("WifiReceiver", "Wi-Fi Connected: " + "333333");
                                        }

                                        @Override
                                        public void fail(String errMsg, boolean isNetError) {
                                            Log.d("WifiReceiver", "Wi-Fi Connected: " + "4444444" + errMsg);
                                        }
                                    }, FamilyDynamicsResponse.class);
                        }
                    }

                    @Override
                    public void onError(String msg, String err) {

                    }

                    @Override
                    public void onComponentNotExisted() {

                    }
                });
            }

            @Override
            public void fail(String errMsg, boolean isNetError) {

            }
        }, ResGetStoreBaseInfo.class);
    }
}
