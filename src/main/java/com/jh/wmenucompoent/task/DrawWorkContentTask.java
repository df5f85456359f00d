/*
 * Abstract task that waits for the base class to supply a token, then posts the subclass's
 * reqParams as JSON to the draw-report URL with the token in the query string and keeps the raw
 * reply. success hands that unparsed string to the IDrawWorkView, and fail forwards the message to
 * it.
 */
package com.jh.wmenucompoent.task;

import android.content.Context;

import com.jh.common.bean.ContextDTO;
import com.jh.net.JHHttpClient;
import com.jh.util.GsonUtil;
import com.jh.wmenucompoent.req.ReqDrawWorkParams;
import com.jh.wmenucompoent.resp.TokenResult;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.view.IDrawWorkView;

public abstract class DrawWorkContentTask extends CustomeBaseTask {

    private String result;
    private IDrawWorkView mDrawWorkView;
    public DrawWorkContentTask(Context context, IDrawWorkView drawWorkView){
        super(context);
        this.mDrawWorkView =drawWorkView;
        count=0;
    }
    @Override
    public void customeSuccess(TokenResult tokenResult) throws com.jh.exception.JHException {
        if (tokenResult ==null){
            fail("");
            return;
        }
        try {
            JHHttpClient jhHttpClient = ContextDTO.getWebClient();
            // Turns on the client's throw-on-401 option; the base doTask answers a
            // SessionInvalidException by clearing the cached token and running again.
            jhHttpClient.setThrow401(true);
            jhHttpClient.setRetryTimes(1);
            jhHttpClient.setConnectTimeout(15*1000);
            jhHttpClient.setReadTimeout(15*1000);
            result = jhHttpClient.request(HttpUtils.getDrawReproty() + "?access_token="+
                            tokenResult.getAccess_token(),
                    GsonUtil.format(reqParams()));
        } catch (ContextDTO.UnInitiateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void success() {
        // The view may be null, in which case the result is dropped.
        if (mDrawWorkView !=null)
            mDrawWorkView.onDrawWorkCallBack(result);
    }

    @Override
    public void fail(String str) {
        if (mDrawWorkView !=null)
            mDrawWorkView.onDrawWorkFail(str);
    }

    @Override
    public void customeFail(String str) {

    }

    public abstract ReqDrawWorkParams reqParams();

}
