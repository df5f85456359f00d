/*
 * Posts a ReqFluoriteLive body to GetFluoritePlayUrl under the LvcAddress base. Each reply or
 * failure ends in exactly one of two callback calls: the data on success, otherwise a message.
 */
package com.jh.liveinterface.utils;

import com.jh.common.app.application.AddressConfig;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.liveinterface.verification.ReqFluoriteLive;
import com.jh.liveinterface.verification.ResFluoritePlayUrlDto;

/**
 * The play address of a Fluorite camera, asked with its app key and token.
 */
public class FluoriteLiveUtils {

    public static void getLiveToken(ReqFluoriteLive request, final FluoriteLiveRequestInterface callback) {
        String url = AddressConfig.getInstance().getAddress("LvcAddress") + "Pelmedor.AMP.LVC.SV.JHDeviceQuerySV.svc/GetFluoritePlayUrl";
        HttpRequestUtils.postHttpData(request, url, new ICallBack<ResFluoritePlayUrlDto>() {
            @Override
            public void success(ResFluoritePlayUrlDto result) {
                // A null reply gives a failure with a null message, and a reply that says it
                // failed passes its own Message. On success, Data goes on as it came, so the
                // callback may still get null.
                if (result != null && result.isIsSuccess()) {
                    callback.verificationRequestSuccess(result.getData());
                } else {
                    callback.verificationRequestFailed(result == null ? null : result.getMessage());
                }
            }

            @Override
            public void fail(String msg, boolean isNetError) {
                // Network and parse failures take the same failed path, with the library's
                // message.
                callback.verificationRequestFailed(msg);
            }
        }, ResFluoritePlayUrlDto.class);
    }

    public interface FluoriteLiveRequestInterface {
        void verificationRequestSuccess(ResFluoritePlayUrlDto.DataBean data);

        void verificationRequestFailed(String error);
    }
}
