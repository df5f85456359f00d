/*
 * Fetches the current user's information. After the base class supplies a token, customeSuccess
 * sends an empty body to the user-info URL with the token appended and keeps the raw reply, and
 * success parses it into ResOAPlusLogin for the callback.
 */
package com.jh.wmenucompoent.task;

import android.content.Context;

import com.jh.common.bean.ContextDTO;
import com.jh.net.JHHttpClient;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.util.GsonUtil;
import com.jh.wmenucompoent.resp.ResOAPlusLogin;
import com.jh.wmenucompoent.resp.TokenResult;
import com.jh.wmenucompoent.util.HttpUtils;

public class Jc6GetUserInfoTask extends CustomeBaseTask {
    private ICallBack<ResOAPlusLogin> callback;
    private String  result;

    public Jc6GetUserInfoTask(Context context, ICallBack<ResOAPlusLogin> callback) {
        super(context);
        this.callback = callback;
        count = 0;
    }

    @Override
    public void customeSuccess(TokenResult tokenResult) throws com.jh.exception.JHException {
        if (tokenResult == null) {
            fail("");
            return;
        }
        try {
            JHHttpClient jhHttpClient = ContextDTO.getWebClient();
            jhHttpClient.setThrow401(true);
            jhHttpClient.setRetryTimes(1);
            jhHttpClient.setConnectTimeout(15 * 1000);
            jhHttpClient.setReadTimeout(15 * 1000);
            String url = HttpUtils.getUserInfo();
            // The token travels only in the query string; the request body is an empty string.
            result = jhHttpClient.request(
                    url + "?access_token=" + tokenResult.getAccess_token(), "");
        } catch (ContextDTO.UnInitiateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void customeFail(String str) {

    }

    @Override
    public void fail(String str) {
        // Passes the base class's offline flag so the callback can tell a missing network from
        // other failures.
        callback.fail(str,mIsNoNetWork);
    }

    @Override
    public void success() {
        // The reply is parsed here, in the success callback, rather than in customeSuccess.
        ResOAPlusLogin oaPlusLogin = GsonUtil.fromJson(result,ResOAPlusLogin.class);
        callback.success(oaPlusLogin);
    }
}
