/*
 * Reads a store's current business state and its resume date, submits a change of state, and
 * reports both to the IStoreBusinessStatus view. getStoreStatus posts the store and user ids and
 * unpacks the reply's Data into a state and an expiry. submitCooperateResumeInfo sets a
 * StoreBusinessChangeStatusParam into a StoreBusinessStatusReq and posts that wrapper. Both calls
 * share the private StatusRes reply type, but only getStoreStatus reads its Data.
 */
package com.jh.einfo.settledIn.presenter;

import android.content.Context;

import com.jh.common.bean.ContextDTO;
import com.jh.einfo.settledIn.interfaces.IStoreBusinessStatus;
import com.jh.einfo.settledIn.net.req.StoreBusinessChangeStatusParam;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

/**
 * 门店经营状态：读取当前状态与恢复日期，提交新状态
 */
public class StoreBusinessStatusPresenter {
    private final IStoreBusinessStatus view;

    public StoreBusinessStatusPresenter(IStoreBusinessStatus view) {
        this.view = view;
    }

    public void getStoreStatus(String storeId) {
        HttpRequestUtils.postHttpData(new StatusReq(storeId), HttpUtils.getStoreBusinessStatus(),
                new ICallBack<StatusRes>() {
                    @Override
                    public void success(StatusRes result) {
                        // A success without Data is treated as a failure and reported with the
                        // server's Message.
                        if (result.IsSuccess && result.Data != null) {
                            view.onStatusInfoSuccess(result.Data.State, result.Data.Expire);
                        } else {
                            view.onStatusInfoFail(result.Message, false);
                        }
                    }

                    @Override
                    public void fail(String errorMsg, boolean isNoNetWork) {
                        // Transport failures also pass false for no-network, so the view sees them
                        // the same way as server errors.
                        view.onStatusInfoFail(errorMsg, false);
                    }
                }, StatusRes.class);
    }

    /**
     * @param isGRole 1 when the user acts as supervisor (identity "3")
     */
    public void submitCooperateResumeInfo(Context context, String storeId, int beforeState, final int state,
                                          String expire, String remark, int isGRole) {
        // The parameter object is set into a StoreBusinessStatusReq wrapper, and the wrapper is
        // what gets posted.
        StoreBusinessChangeStatusParam.StoreBusinessStatusReq req = new StoreBusinessChangeStatusParam.StoreBusinessStatusReq();
        // The current user's id and name are read now. beforeState and state are passed as given,
        // and two empty strings fill constructor slots that this caller does not supply.
        req.setRequestDTO(new StoreBusinessChangeStatusParam(storeId, ContextDTO.getCurrentUserId(), beforeState,
                state, expire, ContextDTO.getUserName(), "", "", remark, isGRole));
        HttpRequestUtils.postHttpData(req, HttpUtils.submitStoreBusinessStatus(), new ICallBack<StatusRes>() {
            @Override
            public void success(StatusRes result) {
                if (result.IsSuccess) {
                    // The state that was sent, not a value from the reply, is echoed to the view;
                    // state is declared final so the anonymous callback can read it.
                    view.onSubmitResultSuccess(state, result.Message);
                } else {
                    view.onSubmitResultFail(result.Message, false);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                view.onSubmitResultFail(errorMsg, false);
            }
        }, StatusRes.class);
    }

    private static class StatusReq {
        private final String StoreId;
        private final String UserId = ContextDTO.getCurrentUserId();

        StatusReq(String storeId) {
            StoreId = storeId;
        }
    }

    /**
     * Reply type shared by both calls; only getStoreStatus reads Data.
     */
    private static class StatusRes {
        private boolean IsSuccess;
        private String Message;
        private Status Data;
    }

    /**
     * State is an int code and Expire a date string; both are passed to the view unparsed.
     */
    private static class Status {
        private int State;
        private String Expire;
    }
}
