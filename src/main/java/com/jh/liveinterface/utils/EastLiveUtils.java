/*
 * Posts the IPC id and region as a form map to GetPlayInfoByIpcId and hands a usable reply to a
 * listener. The request needs no other state, so the static method can be called from anywhere.
 */
package com.jh.liveinterface.utils;

import com.jh.common.app.application.AddressConfig;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.liveinterface.verification.ResGetPlayInfoByIpcId;

import java.util.HashMap;
import java.util.Map;

/**
 * The play address of a camera on the East platform, by its IPC id and region. The listener hears
 * only of an address that came.
 */
public class EastLiveUtils {

    public static void getLivePlayUrl(String ipcId, String region, final GetLivePlayUrlListener listener) {
        Map<String, String> request = new HashMap<>();
        request.put("ipcId", ipcId);
        request.put("region", region);
        // The service path is appended to the base address configured under LvcAddress.
        String url = AddressConfig.getInstance().getAddress("LvcAddress") + "Pelmedor.AMP.LVC.SV.JHDeviceQuerySV.svc/GetPlayInfoByIpcId";
        HttpRequestUtils.postHttpData(request, url, new ICallBack<ResGetPlayInfoByIpcId>() {
            @Override
            public void success(ResGetPlayInfoByIpcId result) {
                // All three checks must hold, so a listener can read getData() without a null
                // check.
                if (result != null && result.isIsSuccess() && result.getData() != null) {
                    listener.onGetLivePlayUrl(result);
                }
            }

            @Override
            public void fail(String msg, boolean isNetError) {
            }
        }, ResGetPlayInfoByIpcId.class);
    }

    public interface GetLivePlayUrlListener {
        void onGetLivePlayUrl(ResGetPlayInfoByIpcId playInfo);
    }
}
