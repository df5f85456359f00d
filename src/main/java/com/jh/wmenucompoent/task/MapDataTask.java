/*
 * Loads map data for the stored user. customeSuccess builds a ReqMapData from the USERID saved
 * during login, serialises it with TextUtil.parseHttpVersionRequst and posts it with the access
 * token in the query. success parses the raw reply into ResMapData for the callback, and fail
 * forwards the message and the offline flag.
 */
package com.jh.wmenucompoent.task;

import android.content.Context;

import com.jh.common.bean.ContextDTO;
import com.jh.net.JHHttpClient;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.util.GsonUtil;
import com.jh.wmenucompoent.req.ReqMapData;
import com.jh.wmenucompoent.resp.ResMapData;
import com.jh.wmenucompoent.resp.TokenResult;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.util.SharedPWorkMenuUtils;

public class MapDataTask extends CustomeBaseTask {
    private ICallBack<ResMapData> callback;
    private String result;
    public MapDataTask(Context context,ICallBack<ResMapData> callback){
        super(context);
        this.callback = callback;
        count = 0;
    }
    @Override
    public void customeSuccess(TokenResult tokenResult) throws com.jh.exception.JHException {
        if (tokenResult ==null){
            fail("");
            return;
        }
        try {
            JHHttpClient jhHttpClient = ContextDTO.getWebClient();
            jhHttpClient.setThrow401(true);
            jhHttpClient.setRetryTimes(1);
            jhHttpClient.setConnectTimeout(15*1000);
            jhHttpClient.setReadTimeout(15*1000);
            String url = HttpUtils.getMapDataWord();
            // USERID is the text after '=' in the third '&'-segment of the login key, saved by the
            // login-code tasks; it is read on each call, so a fresh login changes it.
            ReqMapData reqMapData = new ReqMapData(SharedPWorkMenuUtils.getInstance().get("USERID"));
            String format = TextUtil.parseHttpVersionRequst(reqMapData);
            // Only the raw string is kept here; it is parsed when success runs.
            result = jhHttpClient.request(url + "?access_token="+tokenResult.getAccess_token(), format);
        } catch (ContextDTO.UnInitiateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void customeFail(String str) {

    }

    @Override
    public void fail(String str) {
        callback.fail(str,mIsNoNetWork);
    }

    @Override
    public void success() {
        ResMapData resMapData = GsonUtil.fromJson(result,ResMapData.class);
        callback.success(resMapData);
    }
}
