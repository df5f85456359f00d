package com.jh.specialsupplyareacomponent.net;

import com.jh.common.bean.ContextDTO;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.specialsupplyareacomponent.bean.RefreshTokenRequest;
import com.jh.specialsupplyareacomponent.bean.RefreshTokenResponse;
import com.jh.specialsupplyareacomponent.utils.Conf;

public class RefreshTokenHelper {

    /**
     * The body is built from the current user id and the stored token message at the moment of the
     * call.
     */
    private static RefreshTokenRequest getReaquest(){
        RefreshTokenRequest request = new RefreshTokenRequest();
        request.setUserId(ContextDTO.getUserId());
        String string = "";
        try {
            // The stored message is split on "@@" and its second field is sent. A null message or
            // fewer than two fields ends in the catch, leaving "".
            string = SharedPreferencesUtil.getInstance().getTokeMsg().split("@@")[1];
        }catch (Exception e){
            // missing or malformed token data: send an empty refresh token
        }

        request.setRefreshToken(string);
        return request;
    }

    /**
     * On success, callBack gets the new token string. A null response becomes fail("网络异常", false),
     * an answer that the server marks failed becomes fail with its message; other failures pass
     * through unchanged.
     */
    public static void refreshToken(ICallBack callBack){
        // The headers come from the stored, possibly expired, token, not from the refresh token.
        HttpRequestUtils.postHttpData(getReaquest(), SetRequestHeaderHelper.getJHRequestSetting(),
                Conf.getTokenUrl(),
                new ICallBack<RefreshTokenResponse>() {
                    @Override
                    public void success(RefreshTokenResponse o) {
                        if(o != null && o.isIsSuccess()){
                            if(callBack != null){
                                callBack.success(o.getToken());
                            }
                        }else{
                            if(callBack != null){
                                callBack.fail(o == null ? "网络异常" : o.getMessage(),false);
                            }
                        }
                    }

                    @Override
                    public void fail(String s, boolean b) {
                        if(callBack != null){
                            callBack.fail(s,b);
                        }
                    }
                }, RefreshTokenResponse.class);
    }
}
