/*
 * Fetches page permissions for a given user id. customeSuccess posts a JSON ReqPermissionParams
 * with the access token in the query and parses the reply into PagePermissionResult, which success
 * hands to the IWorkMenuPermissonView. fail always reports the fixed errorMsg and ignores its
 * argument.
 */
package com.jh.wmenucompoent.task;

import android.content.Context;

import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.util.GsonUtil;
import com.jh.wmenucompoent.req.ReqPermissionParams;
import com.jh.wmenucompoent.resp.PagePermissionResult;
import com.jh.wmenucompoent.resp.TokenResult;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.view.IWorkMenuPermissonView;

public class PagePermissionTask extends CustomeBaseTask{

    /**
     * Kept here because the base class's context field is private and doTask needs a context for
     * its own network check.
     */
    private Context mContext;
    private String mUserId;
    private IWorkMenuPermissonView mIWorkMenuPermissonView;
    private String errorMsg="获取用户信息失败";
    private PagePermissionResult mResult;
    public PagePermissionTask(Context context, String userId, IWorkMenuPermissonView iWorkMenuPermissonView) {
        super(context);
        this.mContext=context;
        this.mUserId=userId;
        this.mIWorkMenuPermissonView=iWorkMenuPermissonView;
    }

    @Override
    public void doTask() throws JHException {
        // super.doTask throws when offline at the start, so the check below runs only if the
        // network was present then and is gone once the token and request steps finish.
        super.doTask();
        if(!NetStatus.hasNet(mContext)){
            if(mIWorkMenuPermissonView!=null){
                mIWorkMenuPermissonView.onWorkMenuPerFail(errorMsg);
            }
        }
    }


    @Override
    public void customeSuccess(TokenResult tokenResult) throws JHException {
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
            String url = HttpUtils.getPagePermission();
            String paramas = GsonUtil.format(new ReqPermissionParams(mUserId));
            String response = jhHttpClient.request(url+ "?access_token="+tokenResult.getAccess_token(), paramas);
            // mResult stays null if the reply cannot be parsed or the request was never made, and
            // success passes it on as it is.
            mResult = GsonUtil.fromJson(response,PagePermissionResult.class);
        } catch (ContextDTO.UnInitiateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void customeFail(String str) {

    }

    @Override
    public void fail(String str) {
        mIWorkMenuPermissonView.onWorkMenuPerFail(errorMsg);
    }

    @Override
    public void success() {
        mIWorkMenuPermissonView.pagePermissionCallBack(mResult);
    }
}
