/*
 * Shows the locally stored communication messages and reports state changes for a message to the
 * server. getDataBaseData reads the messages from the CommunicateMesOperate singleton and tells
 * the IMsgCommunicateList view either to show them or to show its empty state. setCommunicateState
 * and ReadState follow the same order. Each first writes status 1 to the local store and then
 * posts a request through HttpRequestUtils. When state "2" is accepted, they write status 2 for
 * the release id and report back through the optional OnStateChange listener.
 */
package com.jh.intelligentcommunicate.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.intelligentcommunicate.database.CommunicateMesOperate;
import com.jh.intelligentcommunicate.dto.request.SubmiteCommunicateStateReq;
import com.jh.intelligentcommunicate.dto.result.SubmiteCommunicateRes;
import com.jh.intelligentcommunicate.interfaces.IMsgCommunicateList;
import com.jh.intelligentcommunicate.message.MessageDTO;
import com.jh.intelligentcommunicate.model.AlreadyReadState;
import com.jh.intelligentcommunicate.model.AlreadyReadStateResponse;
import com.jh.intelligentcommunicate.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.util.ArrayList;
import java.util.List;

public class CommunicateListPresenter {
    /**
     * Database helper taken from the singleton in the constructor and used by every method here
     * for reads and status writes.
     */
    private CommunicateMesOperate operate;
    private Context context;
    /**
     * Holds the result of the last getDataBaseData call; it is null until that method runs.
     */
    private List<MessageDTO> list;
    private IMsgCommunicateList view;

    public CommunicateListPresenter(Context context, IMsgCommunicateList view) {
        this.context = context;
        this.view = view;
        operate = CommunicateMesOperate.getInstance(context);
    }

    /**
     * A null or empty result goes to the else branch, so the view gets setNetState(true, false)
     * and refreshData is not called; only a non-empty list is handed to the view.
     */
    public void getDataBaseData() {
        list = operate.getMsgAllDTO();
        if (null != list && list.size() > 0) {
            view.setNetState(false, false);
            view.refreshData(list);
        } else {
            view.setNetState(true, false);
        }
    }

    /**
     * The local status write happens before the request, so it stays in place even when the
     * request later fails.
     */
    public void setCommunicateState(final String releaseId, String userID, final String state,
            final OnStateChange listener) {
        operate.updateMessageStatus(1, null);
        SubmiteCommunicateStateReq req = new SubmiteCommunicateStateReq();
        req.setAppId(AppSystem.getInstance().getAppId());
        if (TextUtils.isEmpty(releaseId)) {
            req.setReleaseId("00000000-0000-0000-0000-000000000000");
        } else {
            req.setReleaseId(releaseId);
        }
        if (TextUtils.isEmpty(userID)) {
            req.setUserId("00000000-0000-0000-0000-000000000000");
        } else {
            req.setUserId(userID);
        }
        // The link id is the last logged-in user id from the login service, separate from the
        // userID argument.
        req.setLinkId(ILoginService.getIntance().getLastUserId());
        req.setState(state);
        HttpRequestUtils.postHttpData(req, HttpUtils.setCommunicateState(), new ICallBack<SubmiteCommunicateRes>() {
            @Override
            public void success(SubmiteCommunicateRes result) {
                // onSure is reached only when the server reports success and the submitted state
                // is "2"; in that case status 2 is written for releaseId before the listener is
                // called.
                if (result.getIsSuccess()) {
                    if (state.equalsIgnoreCase("2")) {
                        operate.updateMessageStatus(2, releaseId);
                        if (null != listener)
                            listener.onSure();
                    } else {
                        if (null != listener)
                            listener.onErrow(false);
                    }
                } else {
                    if (null != listener)
                        listener.onErrow(false);
                }
            }

            @Override
            public void fail(String errorMsg, boolean errorType) {
                if (null != listener)
                    listener.onErrow(errorType);
            }
        }, SubmiteCommunicateRes.class);
    }

    /**
     * The request carries the user id from ContextDTO and a notify list with exactly one entry,
     * releaseId.
     */
    public void ReadState(String releaseId, String userID, String state, final OnStateChange listener){
        operate.updateMessageStatus(1, null);
        AlreadyReadState alreadyReadState = new AlreadyReadState();
        alreadyReadState.setUserId(ContextDTO.getUserId());
        alreadyReadState.setReadState(state);
        ArrayList<String> list = new ArrayList<>();
        list.add(releaseId);
        alreadyReadState.setNotifyIdList(list);
        HttpRequestUtils.postHttpData(alreadyReadState, HttpUtils.ReadState(), new ICallBack<AlreadyReadStateResponse>() {
            @Override
            public void success(AlreadyReadStateResponse result) {
                if ("2".equals(state)){
                    operate.updateMessageStatus(2, releaseId);
                }
                if (null != listener)
                    listener.onSure();
            }

            @Override
            public void fail(String errorMsg, boolean errorType) {

                if (null != listener)
                    listener.onErrow(errorType);
            }
        }, AlreadyReadStateResponse.class);
    }


    /**
     * Result listener for both requests; callers may pass null, and every call site checks for
     * that first.
     */
    public interface OnStateChange {

        void onSure();

        void onErrow(boolean error);
    }
}
