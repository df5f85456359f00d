/*
 * Abstract upload task. After the base class supplies a token, customeSuccess serialises the
 * object returned by the subclass's initRequest with TextUtil.parseHttpVersionRequst and posts it
 * to the PaiPai URL with the token in the query. success parses the raw reply into ResPaiPai for
 * the callback, and fail passes the message with the offline flag.
 */
package com.jh.wmenucompoent.task;

import android.content.Context;

import com.jh.common.bean.ContextDTO;
import com.jh.net.JHHttpClient;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.util.GsonUtil;
import com.jh.wmenucompoent.resp.ResPaiPai;
import com.jh.wmenucompoent.resp.TokenResult;
import com.jh.wmenucompoent.util.HttpUtils;

public abstract class SubmiteLocationTask extends CustomeBaseTask {
    private ICallBack<ResPaiPai> callback;
    private String result;
    public SubmiteLocationTask(Context context,ICallBack<ResPaiPai> callback){
        // count is not reset here; the base constructor sets it to 0.
        super(context);
        this.callback = callback;
    }

    @Override
    public void customeSuccess(TokenResult tokenResult) throws com.jh.exception.JHException {
        if (tokenResult==null){
           fail("");
            return;
        }
        try {

            JHHttpClient jhHttpClient = ContextDTO.getWebClient();
            jhHttpClient.setThrow401(true);
            jhHttpClient.setRetryTimes(1);
            jhHttpClient.setConnectTimeout(15*1000);
            jhHttpClient.setReadTimeout(15*1000);
            String url   = HttpUtils.getPaiPaiUrl();
            // Called on each pass, including reruns after a session reset, so the request body is
            // rebuilt each time.
            Object object =  initRequest();
            String paramsStr =    TextUtil.parseHttpVersionRequst(object);
            result =  jhHttpClient.request(url + "?access_token="+tokenResult.getAccess_token(), paramsStr);
        } catch (ContextDTO.UnInitiateException e) {
            e.printStackTrace();
        }
    }
    public abstract Object initRequest();
    @Override
    public void customeFail(String str){

    }
    @Override
    public void fail(String str) {
        callback.fail(str,mIsNoNetWork);
    }

    @Override
    public void success() {
        ResPaiPai paipai = GsonUtil.fromJson(result,ResPaiPai.class);
        callback.success(paipai);
    }
}
