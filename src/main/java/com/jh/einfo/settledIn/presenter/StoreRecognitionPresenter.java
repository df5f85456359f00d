/*
 * Sends two settle-in requests for the current app. getOperationOne posts an entrance request with
 * the app id, the last logged-in user id and useMore 2, and ignores both the reply and any
 * failure. GetAutoMatchOper posts the licence operation text together with the operation and
 * entrance lists, and turns the reply into a single callback call.
 */
package com.jh.einfo.settledIn.presenter;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.einfo.settledIn.entity.GetAutoMatchOperReq;
import com.jh.einfo.settledIn.entity.GetAutoMatchOperRes;
import com.jh.einfo.settledIn.entity.ItemBean;
import com.jh.einfo.settledIn.entity.OperationBean;
import com.jh.einfo.settledIn.interfaces.IStoreRecognitionCallBack;
import com.jh.einfo.settledIn.net.req.GetStoreEnterEntrancesReq;
import com.jh.einfo.settledIn.net.resp.GetStoreEnterEntrancesResp;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.util.ArrayList;

public class StoreRecognitionPresenter {

    /**
     * May be null; every use is guarded, so with no callback the replies are dropped.
     */
    IStoreRecognitionCallBack iStoreRecognitionCallBack;

    public StoreRecognitionPresenter(IStoreRecognitionCallBack iStoreRecognitionCallBack) {
        this.iStoreRecognitionCallBack = iStoreRecognitionCallBack;
    }

    // 请求入驻入口，结果不做处理
    public void getOperationOne(){
        GetStoreEnterEntrancesReq req = new GetStoreEnterEntrancesReq();
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setUserId(ILoginService.getIntance().getLastUserId());
        req.setUseMore(2);
        HttpRequestUtils.postHttpData(req, HttpUtils.getSettleEntrances(), new ICallBack<GetStoreEnterEntrancesResp>() {
            @Override
            public void success(GetStoreEnterEntrancesResp getStoreEnterEntrancesResp) {

            }

            @Override
            public void fail(String msg, boolean isParameterError) {

            }
        }, GetStoreEnterEntrancesResp.class);
    }

    // 自动匹配经营范围，结果交给回调
    public void GetAutoMatchOper(String appId, String licenceCoeration, ArrayList<OperationBean> operlist, ArrayList<ItemBean> entranceList) {
        GetAutoMatchOperReq reqEntity = new GetAutoMatchOperReq(appId, licenceCoeration, operlist, entranceList);
        HttpRequestUtils.postHttpData(reqEntity, HttpUtils.GetAutoMatchOper(), new ICallBack<GetAutoMatchOperRes>() {
            @Override
            public void success(GetAutoMatchOperRes resp) {
                // A successful reply with data reaches success; an unsuccessful reply or one
                // without data reaches fail with the server message, and a null reply reaches fail
                // with a fixed message.
                if (resp != null && iStoreRecognitionCallBack != null) {
                    if (resp.getIsSuccess() && resp.getData() != null) {
                        iStoreRecognitionCallBack.success(resp.getData());
                    } else {
                        iStoreRecognitionCallBack.fail(resp.getMessage());
                    }
                } else if (iStoreRecognitionCallBack != null) {
                    iStoreRecognitionCallBack.fail("请求异常");
                }
            }

            @Override
            public void fail(String msg, boolean isParameterError) {
                // Transport failures pass their message straight through to the callback.
                if (iStoreRecognitionCallBack != null) {
                    iStoreRecognitionCallBack.fail(msg);
                }
            }
        }, GetAutoMatchOperRes.class);
    }
}
