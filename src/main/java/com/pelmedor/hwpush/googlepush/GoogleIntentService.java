/*
 * Receives callbacks from the igexin push SDK as a GTIntentService subclass. It uploads the client
 * id to the server when one is assigned, acknowledges incoming transmitted messages and logs their
 * payload, and starts the message receiver service whenever a notification arrives. Clicking a
 * notification routes through clickMessage, getUrl and toWebUrl, opening either a web view for the
 * notification's URL or the message list activity. Command results are dispatched by action code
 * to small handlers, of which only feedbackResult logs anything.
 */
package com.pelmedor.hwpush.googlepush;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.common.messagecenter.MessageReceiverService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.util.LogUtil;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.hwpush.HttpUrls;
import com.pelmedor.hwpush.JHWebReflection;
import com.pelmedor.hwpush.MyReceiver;
import com.pelmedor.hwpush.oppo.OppoUploadResponse;

public class GoogleIntentService extends GTIntentService {

    /**
     * Shared log tag for every callback in this service.
     */
    private static final String TAG = "gtpush";
    private static int cnt = 0;

    public GoogleIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // feedback
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);

        // The feedback call uses action id 90001; its boolean result is only logged.
        Log.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = "
                + pkg + "\ncid = " + cid);

        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            // Bytes are decoded with the platform default charset; a null payload is logged as an
            // error instead.
            String data = new String(payload);
            Log.d(TAG, "receiver payload = " + data);
            Log.e(TAG, "onReceiveClientId -> " + "clientid = " + "DemoApplication.DemoHandler.RECEIVE_MESSAGE_DATA" + data);
        }

        Log.d(TAG, "----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + "DemoApplication.DemoHandler.RECEIVE_CLIENT_ID");
        // The client id is posted with deviceType "5" to the AddClientInfoCache URL; the response
        // is read as OppoUploadResponse and its outcome is ignored.
        GTUploadRequest request = new GTUploadRequest();
        request.appId = AppSystem.getInstance().getAppConfigAppId();
        request.userId = ContextDTO.getUserId();
        request.deviceType = "5";
        request.clientId = clientid;
        HttpRequestUtils.postHttpData(request, HttpUrls.AddClientInfoCache(), new ICallBack<OppoUploadResponse>() {
            @Override
            public void success(OppoUploadResponse result) {

            }

            @Override
            public void fail(String s, boolean b) {

            }
        }, OppoUploadResponse.class);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + " DemoApplication.DemoHandler.RECEIVE_ONLINE_STATE");
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);

        // Action values other than the four listed are logged above and otherwise ignored.
        int action = cmdMessage.getAction();

        // 10009: 设置标签结果, 10010: 绑定别名结果, 10011: 解绑别名结果, 10006: 第三方回执
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if ((action == 10010)) {
            bindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if ((action == 10011)) {
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // 启动获取消息的服务
        Intent msgIntent = new Intent(getApplicationContext(), MessageReceiverService.class);
        // The receiver service is started for every arrived notification, before its fields are
        // logged.
        getApplicationContext().startService(msgIntent);

        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        Log.d(TAG, "onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = "
                + pkg + "\ncid = " + cid + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // Navigation happens before logging, so a failure inside clickMessage is caught in getUrl
        // and logging still runs.
        clickMessage(context, msg);
        Log.d(TAG, "onNotificationMessageClicked -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId()
                + "\npkg = " + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    private void clickMessage(Context context, GTNotificationMessage msg) {
        getUrl(context, msg.getUrl());
    }

    /**
     * A null URL opens nothing; exceptions thrown while opening a screen are caught here, printed
     * and logged.
     */
    private void getUrl(Context context, String url) {
        if (url != null) {
            try {
                toWebUrl(context, url);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.println(MyReceiver.class.getName() + "             onEvent  ：   data  " + e.toString());
            }
        }
    }

    /**
     * A non-empty URL opens the web view; an empty one opens the message list activity instead.
     */
    private void toWebUrl(Context context, String url) {
        if (!url.isEmpty()) {
            JHWebViewData jhWebViewData = new JHWebViewData();
            jhWebViewData.setUrl(url);
            // Marks the URL to be opened as given, without extra parameters appended by the web
            // view.
            jhWebViewData.setNonAppendJhParams(true);
            JHWebReflection.startJHWebview(context, jhWebViewData);
            // Clears the saved web URL after the web view has been started.
            SharedPreferencesUtil.getInstance().saveToWebUrl("");
        } else {
            Class<?> msgActivity = getMsgActivity();
            Intent pushIntent = new Intent(context, msgActivity);
            // FLAG_ACTIVITY_NEW_TASK is required by Android when starting an activity from a
            // non-activity context such as this service's.
            pushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(pushIntent);
        }
    }

    /**
     * Looks the message list activity up by class name at runtime; returns null when the class
     * cannot be found.
     */
    private Class<?> getMsgActivity() {
        Class<?> msgActivity = null;
        try {
            msgActivity = Class.forName("com.jh.intelligentcommunicate.activitys.MsgCommunicateListActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return msgActivity;
    }

    private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();
    }

    private void unbindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();
    }

    /**
     * Reads every field of the feedback result and only logs them.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        Log.d(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    private void sendMessage(String data, int what) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = data;
    }

    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
    }
}
