/*
 * Loads the choices for a store's business scope under a given business type, and for its
 * secondary scope from the app's labels. getScopeData posts the AppId, the UserId and the type id,
 * then hands a non-empty list to the view. getLabelData delegates to
 * EasySettleChooseLabelPresenter with the same view, so both results reach one
 * EasySettleChooseScopeView.
 */
package com.jh.einfo.settledIn.presenter;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.einfo.settledIn.interfaces.EasySettleChooseScopeView;
import com.jh.einfo.settledIn.net.resp.ChooseScopeResult;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

/**
 * 经营范围（按业态）与兼营范围的选项
 */
public class EasySettleChooseScopePresent {
    private final EasySettleChooseScopeView view;

    public EasySettleChooseScopePresent(EasySettleChooseScopeView view) {
        this.view = view;
    }

    public void getScopeData(String operId) {
        HttpRequestUtils.postHttpData(new ScopeReq(operId), HttpUtils.getChooseScope(), new ICallBack<ChooseScopeResult>() {
            @Override
            public void success(ChooseScopeResult result) {
                // An empty or missing list counts as a failure. A successful reply without data
                // shows a fixed no-data message, and a refused reply shows the server's message;
                // both pass false for no-network.
                if (result.isIsSuccess() && result.getData() != null && result.getData().size() > 0) {
                    view.onSuccess(result.getData());
                } else {
                    view.onFail(result.isIsSuccess() ? "未获取到数据" : result.getMessage(), false);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                view.onFail(errorMsg, isNoNetWork);
            }
        }, ChooseScopeResult.class);
    }

    /**
     * 兼营范围：应用的全部标签
     */
    public void getLabelData() {
        // A new label presenter is created on every call and given the current app id.
        new EasySettleChooseLabelPresenter(view).getLabelList(AppSystem.getInstance().getAppId(), "");
    }

    private static class ScopeReq {
        /**
         * AppId and UserId are read when the request is built, that is, at the moment getScopeData
         * runs.
         */
        private final String AppId = AppSystem.getInstance().getAppId();
        private final String UserId = ContextDTO.getCurrentUserId();
        private final String OperId;

        ScopeReq(String operId) {
            OperId = operId;
        }
    }
}
