/*
 * Asks the server how a given place accepts settling in and tells the EasySettledPlatfromView.
 * checkSettleStytle fills a SettleTypeRequest with the app id, the current user id and the place
 * id, and on success passes the whole SettleTypeResponse on. A server refusal and a transport
 * failure both call getSettleTypeFail without arguments, so the view gets no reason and cannot
 * tell them apart.
 */
package com.jh.einfo.settledIn.presenter;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.einfo.settledIn.interfaces.EasySettledPlatfromView;
import com.jh.einfo.settledIn.net.req.SettleTypeRequest;
import com.jh.einfo.settledIn.net.resp.SettleTypeResponse;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

/**
 * 某个园区（平台）的入驻方式
 */
public class EasySettledPlatfromPresenter {
    private final EasySettledPlatfromView view;

    public EasySettledPlatfromPresenter(Context context, EasySettledPlatfromView view) {
        this.view = view;
    }

    public void checkSettleStytle(String placeId) {
        SettleTypeRequest request = new SettleTypeRequest();
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setUserId(ContextDTO.getCurrentUserId());
        request.setPlaceId(placeId);
        HttpRequestUtils.postHttpData(request, HttpUtils.getSettleType(), new ICallBack<SettleTypeResponse>() {
            @Override
            public void success(SettleTypeResponse response) {
                // Only IsSuccess is checked; Code, OperMore and Simple reach the view unchecked.
                if (response.isSuccess()) {
                    view.getSettleTypeSuccess(response);
                } else {
                    view.getSettleTypeFail();
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                view.getSettleTypeFail();
            }
        }, SettleTypeResponse.class);
    }
}
