/*
 * Posts a ReqVideoUrlVerification to GetVideoPlayUrl under the LvcAddress base. It reports either
 * the play address as a string or a failure message, each by one callback call.
 */
package com.jh.liveinterface.utils;

import android.text.TextUtils;

import com.jh.common.app.application.AddressConfig;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.liveinterface.verification.ReqVideoUrlVerification;

/**
 * Asks the live service for the play address of a camera.
 */
public class VideoUrlVerificationUtils {

    public static void checkSocket(ReqVideoUrlVerification request, final VerificationRequestInterface callback) {
        String url = AddressConfig.getInstance().getAddress("LvcAddress") + "Pelmedor.AMP.LVC.SV.JHDeviceQuerySV.svc/GetVideoPlayUrl";
        HttpRequestUtils.postHttpData(request, url, new ICallBack<ResVideoUrl>() {
            @Override
            public void success(ResVideoUrl result) {
                // Success needs both IsSuccess and a non-empty Data. A reply that says success but
                // carries no address is reported as a failure with its Message.
                if (result != null && result.IsSuccess && !TextUtils.isEmpty(result.Data)) {
                    callback.verificationRequestSuccess(result.Data);
                } else {
                    callback.verificationRequestFailed(result == null ? null : result.Message);
                }
            }

            @Override
            public void fail(String msg, boolean isNetError) {
                callback.verificationRequestFailed(msg);
            }
        }, ResVideoUrl.class);
    }

    /**
     * The reply read here: Data is the play address itself, not a nested object as in the other
     * play-url replies.
     */
    public static class ResVideoUrl {
        public boolean IsSuccess;
        public String Message;
        public String Data;
    }

    public interface VerificationRequestInterface {
        void verificationRequestSuccess(String url);

        void verificationRequestFailed(String msg);
    }
}
