/*
 * Logs the newly logged-in user into the office system with one blocking request, and reports the
 * outcome through an ITaskCallBack. doTask builds an OrgLoginRequest from the user id, the app's
 * id and the context text, posts it as JSON and reads an OrgLoginResult. An unreadable answer or
 * IsSuccess false makes doTask throw, and success and fail relay to the callback.
 */
package com.jh.common.login.task;

import android.content.Context;

import com.jh.app.util.BaseTask;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.callback.ITaskCallBack;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.util.GsonUtil;
import com.jh.utils.PublicUrls;

/**
 * The one-time login of the office system for the user who has just logged in. Fails with the
 * service's message as a String.
 */
public class OrgLoginTask extends BaseTask {
    private final String userId;
    private final String contextDTO;
    private final ITaskCallBack callBack;

    public OrgLoginTask(Context context, String userId, String contextDTO, ITaskCallBack callBack) {
        this.userId = userId;
        this.contextDTO = contextDTO;
        this.callBack = callBack;
    }

    static class OrgLoginRequest {
        String UserId;
        String AppId;
        String ContextDTO;
    }

    static class OrgLoginResult {
        boolean IsSuccess;
        String Message;
    }

    @Override
    public void doTask() throws JHException {
        // The request's capitalised field names are the JSON keys the service reads.
        OrgLoginRequest request = new OrgLoginRequest();
        request.UserId = userId;
        request.AppId = AppSystem.getInstance().getAppId();
        request.ContextDTO = contextDTO;
        String response = new JHHttpClient().request(PublicUrls.getOrgLogin(), GsonUtil.format(request));
        OrgLoginResult result;
        // A JSON error counts as no answer, so it gets the same fixed failure text as a null
        // result.
        try {
            result = GsonUtil.parseMessage(response, OrgLoginResult.class);
        } catch (GsonUtil.JSONException e) {
            result = null;
        }
        // An answer without IsSuccess true throws with the service's own Message, which may itself
        // be null.
        if (result == null || !result.IsSuccess) {
            throw new JHException(result == null ? "办公系统登录失败" : result.Message);
        }
    }

    @Override
    public void success() {
        // The callback gets the user id the task was built with, not anything from the answer.
        callBack.success(userId);
    }

    @Override
    public void fail(String message) {
        callBack.fail(message);
    }
}
