package com.jh.ordermeal.mvp;

import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.net.RefreshTokenHelper;

/**
 * Requests the order screens share with other components.
 */
public class OutMoudleRequestModel {

    /** Fetches a new token for the login; the callback gets it or the failure. */
    public static void refreshToken(final com.jh.ordermealinterface.interfaces.ICallBack callBack) {
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String token) {
                callBack.success(token);
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetwork) {
                callBack.fail(errorMsg, isNoNetwork);
            }
        });
    }
}
