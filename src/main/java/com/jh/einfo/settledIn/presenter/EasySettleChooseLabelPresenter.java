/*
 * Loads business labels for a store: getLabelList posts a LabelParam built from the app id and
 * store id and maps the parsed LabelResult onto the EasySettleChooseScopeView. Only a successful
 * result with a non-empty labelList reaches onSuccess. Every other outcome goes to onFail with a
 * message and a flag. That flag is false except when it is passed through from a network failure.
 */
package com.jh.einfo.settledIn.presenter;

import com.jh.common.login.ILoginService;
import com.jh.einfo.settledIn.interfaces.EasySettleChooseScopeView;
import com.jh.einfo.settledIn.net.resp.ResBusinessLabel;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.util.List;

public class EasySettleChooseLabelPresenter {
    private EasySettleChooseScopeView view;
    public EasySettleChooseLabelPresenter(EasySettleChooseScopeView view) {
        this.view=view;
    }
    public void getLabelList(String appId,String storeId){
        // storeId is sent as operId in the request body.
        HttpRequestUtils.postHttpData(new LabelParam(appId, storeId), HttpUtils.getLabel(), new ICallBack<LabelResult>() {
            @Override
            public void success(LabelResult result) {
                if(result.IsSuccess){
                    if(result.labelList!=null && result.labelList.size()>0){
                        view.onSuccess(result.labelList);
                    }else {
                        view.onFail("未获取到数据",false);
                    }
                }else {
                    view.onFail(result.Message,false);
                }

            }

            @Override
            public void fail(String s, boolean b) {
                view.onFail(s,b);
            }
        },LabelResult.class);
    }
    /**
     * Request body whose private fields are what gets sent; userId is read from the last logged-in
     * user at construction, and type is always 0.
     */
    class LabelParam{
        private String appId;
        private String operId;
        private String userId;
        private int type;
        public LabelParam(String appId,String operId){
            this.appId = appId;
            this.operId = operId;
            userId = ILoginService.getIntance().getLastUserId();
            type = 0;
        }
    }

    /**
     * Response shape filled by the HTTP utility when it parses into LabelResult.class; the
     * presenter reads only IsSuccess, labelList and Message.
     */
    class LabelResult{
        private String Code;
        private List<ResBusinessLabel> labelList;
        private String Message;
        private boolean IsSuccess;
    }
}
