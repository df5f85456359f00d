/*
 * Fetches the work menu list for a view. Subclasses supply the request body through
 * requestWorkList. Once a TokenResult reaches customeSuccess, that body is posted as JSON to
 * HttpUtils.getWorkMenuList() with the access token in the query string. The raw response is kept
 * in result and handed to the view in success, while failure paths report the fixed errorMsg to
 * the view.
 */
package com.jh.wmenucompoent.task;

import android.content.Context;

import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.util.GsonUtil;
import com.jh.wmenucompoent.req.ReqWorkListParams;
import com.jh.wmenucompoent.resp.TokenResult;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.view.IWorkMenuListView;

public abstract class WorkMenuContentTask extends CustomeBaseTask {

    /**
     * Called from customeSuccess; its return value is serialized with GsonUtil.format to form the
     * request body.
     */
    public abstract ReqWorkListParams requestWorkList();

    private Context mContext;
    private IWorkMenuListView mIworkMenuListView;
    private String errorMsg = "获取用户信息失败";
    private String result;

    public WorkMenuContentTask(Context context, IWorkMenuListView mIworkMenuListView) {
        super(context);
        this.mContext = context;
        this.mIworkMenuListView = mIworkMenuListView;
    }

    @Override
    public void doTask() throws JHException {
        super.doTask();
        // Without a network the view receives the failure message at this point.
        if (!NetStatus.hasNet(mContext)) {
            if (mIworkMenuListView != null) {
                mIworkMenuListView.onWorkMenuFail(errorMsg);
            }
        }
    }

    @Override
    public void customeFail(String msg) {
    }

    @Override
    public void customeSuccess(TokenResult tokenResult) throws JHException {
        // A null token ends the task through fail, so the view still receives errorMsg.
        if (tokenResult == null) {
            fail("");
            return;
        }
        try {
            JHHttpClient webClient = ContextDTO.getWebClient();
            webClient.setThrow401(true);
            webClient.setRetryTimes(1);
            webClient.setConnectTimeout(15000);
            webClient.setReadTimeout(15000);
            // The token travels in the access_token query parameter, e.g. a token abc gives
            // .../api/workFootMark/workList?access_token=abc.
            String url = HttpUtils.getWorkMenuList() + "?access_token=" + tokenResult.getAccess_token();
            result = webClient.request(url, GsonUtil.format(requestWorkList()));
        } catch (ContextDTO.UnInitiateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(String msg) {
        // The msg argument is ignored; the view always receives the fixed errorMsg text.
        if (mIworkMenuListView != null)
            mIworkMenuListView.onWorkMenuFail(errorMsg);

    }

    @Override
    public void success() {
        if (mIworkMenuListView != null)
            mIworkMenuListView.workMenuListCallBack(result);
    }

}
