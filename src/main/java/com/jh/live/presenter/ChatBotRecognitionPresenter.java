/*
 * Sends recognised speech text and the caller's coordinates to a chatbot recognition endpoint, and
 * passes the outcome to a view callback. getChatBotRecognitionResult builds the request from the
 * app id, the page org and store ids saved in shared preferences, and the logged-in user. It tags
 * the request with an id from genTaskId. The asynchronous callback then sends success or failure
 * to the view, and delivers nothing when no view was given.
 */
package com.jh.live.presenter;

import android.content.Context;
import android.util.Log;

import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.live.interfaces.IChatBotRecognitionCallBack;
import com.jh.live.tasks.dtos.requests.ReqChatBotRecognition;
import com.jh.live.tasks.dtos.results.ResChatBotRecognition;
import com.jh.live.utils.HttpUtils;
import com.jh.system.application.AppSystem;

public class ChatBotRecognitionPresenter {
    private Context context;
    private IChatBotRecognitionCallBack view;

    public ChatBotRecognitionPresenter(Context context, IChatBotRecognitionCallBack callBack) {
        super();
        this.context = context;
        this.view = callBack;
    }

    public void getChatBotRecognitionResult(String speechContent, double longitude, double latitude) {
        ReqChatBotRecognition reqChatBotRecognition = new ReqChatBotRecognition();
        reqChatBotRecognition.setUniqueCode(genTaskId());
        reqChatBotRecognition.setSpeechContent(speechContent);
        reqChatBotRecognition.setAppId(AppSystem.getInstance().getAppId());
        reqChatBotRecognition.setOrgId(JHSharedPreferencesUtils.init(context).getString("PageOrgId"));
        reqChatBotRecognition.setStoreId(JHSharedPreferencesUtils.init(context).getString("PageStoreId"));
        reqChatBotRecognition.setUserId(ILoginService.getIntance().getLoginUserId());
        reqChatBotRecognition.setLongitude(longitude);
        reqChatBotRecognition.setLatitude(latitude);
        HttpRequestUtils.postHttpData(reqChatBotRecognition, HttpUtils.ChatbotRecognize(), new ICallBack<ResChatBotRecognition>() {
            @Override
            public void success(ResChatBotRecognition resChatBotRecognition) {
                // A null body becomes an error only when a view exists. A non-null body is passed
                // on without checking any success flag.
                if (resChatBotRecognition == null && view != null) {
                    view.getChatBotRecognitionResultError("获取数据为空");
                } else if (view != null) {
                    view.getChatBotRecognitionResultSuccess(resChatBotRecognition);
                }
            }

            @Override
            public void fail(String error, boolean type) {
                if (view != null) {
                    view.getChatBotRecognitionResultError(error);
                }
            }
        }, ResChatBotRecognition.class);
    }

    /**
     * Adds three random digits to the current time in milliseconds, so the result is at most 27
     * above the clock: at time 1000 with digits 3, 5 and 9 it returns "1017". The value is logged
     * under tag devtag before it is returned.
     */
    public String genTaskId() {
        long randomId = System.currentTimeMillis() + getRandNum() + getRandNum() + getRandNum();
        String tastStr = String.valueOf(randomId);
        Log.e("devtag", tastStr);

        return tastStr;
    }

    //产生0-9的随机数
    private int getRandNum() {

        int[] indexs = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        int index;
        // Math.random() is in [0, 1), so scaling by 10 and flooring yields 0 to 9, which is always
        // a valid index into the ten-entry table.
        index = (int) Math.floor(Math.random() * 10);

        return indexs[index];
    }
}
