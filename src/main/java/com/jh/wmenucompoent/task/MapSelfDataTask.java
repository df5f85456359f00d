/*
 * Loads the user's own work list. It uses the same request shape as the map-data task, a
 * ReqMapData with the stored USERID posted with the access token, but sends it to the self-data
 * URL and parses the reply into ResWorkList on success. Session-expiry errors are passed back to
 * the base doTask explicitly.
 */
package com.jh.wmenucompoent.task;

import android.content.Context;

import com.jh.common.bean.ContextDTO;
import com.jh.net.JHHttpClient;
import com.jh.net.SessionInvalidException;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.util.GsonUtil;
import com.jh.wmenucompoent.req.ReqMapData;
import com.jh.wmenucompoent.resp.ResWorkList;
import com.jh.wmenucompoent.resp.TokenResult;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.util.SharedPWorkMenuUtils;

public class MapSelfDataTask extends CustomeBaseTask {
    private ICallBack<ResWorkList> callback;
    private String result;
    public  MapSelfDataTask(Context context, ICallBack<ResWorkList> callback){
        // count is not reset here; the base constructor already sets it to 0.
        super(context);
        this.callback = callback;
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
            String url = HttpUtils.getMapSelfDataWord();
            String reqParam = TextUtil.parseHttpVersionRequst(new ReqMapData(SharedPWorkMenuUtils.getInstance().get("USERID")));
            result = jhHttpClient.request(url + "?access_token="+tokenResult.getAccess_token(),reqParam);
        } catch (ContextDTO.UnInitiateException e) {
            e.printStackTrace();
        }catch (SessionInvalidException e){
            throw e;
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
        // Parses the stored raw reply; the callback gets whatever GsonUtil.fromJson returns for
        // it.
        ResWorkList resWorkList = GsonUtil.fromJson(result,ResWorkList.class);
        callback.success(resWorkList);
    }
}
