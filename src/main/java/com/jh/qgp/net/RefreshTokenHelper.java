package com.jh.qgp.net;

import android.text.TextUtils;

import com.jh.common.bean.ContextDTO;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

/**
 * The token that the requests of the qgp services carry: the last one refreshed from the server,
 * else the login's. The login keeps its token message as fields joined by "@@"; the second is the
 * refresh token and the fourth the token.
 */
public class RefreshTokenHelper {
    private static volatile String token;

    public static String getToken() {
        String refreshed = token;
        return TextUtils.isEmpty(refreshed) ? loginToken(3) : refreshed;
    }

    /** Forgets the refreshed token, so that the requests carry the login's again. */
    public static void resetToken() {
        token = null;
    }

    /**
     * Asks the server for a new token for the login's refresh token; the callback gets it, or the
     * failure ("网络异常" where the server answered none).
     */
    public static void refreshToken(ICallBack<String> callBack) {
        RefreshRequest request = new RefreshRequest();
        request.UserId = ContextDTO.getUserId();
        request.RefreshToken = loginToken(1);
        HttpRequestUtils.postHttpData(request, SetRequestHeaderHelper.getJHRequestSetting(), Conf.getTokenUrl(),
                new ICallBack<RefreshResponse>() {
                    @Override
                    public void success(RefreshResponse response) {
                        if (response == null || TextUtils.isEmpty(response.Token)) {
                            fail("网络异常", false);
                            return;
                        }
                        token = response.Token;
                        if (callBack != null) {
                            callBack.success(token);
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean isNoNetwork) {
                        if (callBack != null) {
                            callBack.fail(errorMsg, isNoNetwork);
                        }
                    }
                }, RefreshResponse.class);
    }

    /**
     * Called after the task failed: where the server refused its token (401), fetches a new one
     * for the next request.
     */
    public static void refreshToken(CommonHttpTask task) {
        if (task != null && task.getCode() == 401) {
            resetToken();
            refreshToken((ICallBack<String>) null);
        }
    }

    private static String loginToken(int field) {
        String message = SharedPreferencesUtil.getInstance().getTokeMsg();
        String[] fields = message == null ? new String[0] : message.split("@@");
        return fields.length > field ? fields[field] : "";
    }

    private static class RefreshRequest {
        String UserId;
        String RefreshToken;
    }

    private static class RefreshResponse {
        String Token;
    }
}
