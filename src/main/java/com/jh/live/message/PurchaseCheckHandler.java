/*
 * Handles purchase-check message packets. Each message's raw content is stored through
 * PurchaseMessageOperate, and the purchase list screen is refreshed if it is on top. After that, a
 * message-center entry is posted, the title may be spoken aloud, and a system notification is
 * raised when the content carries a non-empty auditInfo. The notification does not depend on
 * whether an app activity is running. If a message's content is not JSON, parseMessage throws
 * after storing it, so the rest of that packet is not processed.
 */
package com.jh.live.message;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import com.jh.app.util.BaseToastV;
import com.jh.app.util.MainHandler;
import com.jh.callback.PublicActivityLifeCycleCallback;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.live.message.database.PurchaseMessageOperate;
import com.jh.live.message.model.OnDeviceMessageRefreshEvent;
import com.jh.messagecentercomponentinterface.event.MessageNotifyEvent;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;
import com.jh.voiceannouncementinterface.IVoiceControllerInterface;
import com.jh.voiceannouncementinterface.IVoicePlayInterface;
import com.jh.voiceannouncementinterface.dto.BusinessContentDTO;
import com.pelmedor.commonlib.IMessageNotify;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseCheckHandler {
    /**
     * Shared message id of every purchase-check entry posted to the message center.
     */
    public static final String MESSAGE_PURCHASE_ID = "msg_purchase_id";
    /**
     * Static counter giving each purchase notification the next integer.
     */
    private static int queue = 0;
    private Runnable runnable;

    /**
     * 消息保存到消息中心
     *
     * @param context
     * @param content     消息内容
     * @param isForegroud 是否前台运行
     * @param type        消息类型名
     * @param time        消息发生时间
     */
    public static void saveMessageInMessageCenter(Context context, String content,
                                                  int isForegroud, String type, long time) {
        // Posts a one-item MessageNotifyEvent under the "JHPurchaseCheckMessage" code, with type
        // used as the message name. A missing "title" here throws JSONException, which is caught,
        // so no entry is posted.
        try {
            MessageNotifyEvent messageNotifyEvent = new MessageNotifyEvent("", isForegroud);
            List<BusinessMessageDTO> msgList = new ArrayList<BusinessMessageDTO>();
            BusinessMessageDTO msg = new BusinessMessageDTO();
            msg.setBusinessJson("JHPurchaseCheckMessage");
            msg.setLoginUserId(ContextDTO.getCurrentUserId());
            JSONObject js = new JSONObject(content);
            msg.setMessageContent(js.getString("title"));
            msg.setMessageId(MESSAGE_PURCHASE_ID);
            msg.setMessageName(type);
            msg.setMessageTime(time);
            msg.setMessageHead("");
            msg.setMessageType(1);
            msg.setDefaultId(R.drawable.ic_msg_purchase_check);
            msg.setMessageBitmapHead(getResourcesUri(context,R.drawable.ic_msg_purchase_check));
            msgList.add(msg);
            messageNotifyEvent.setBusinessMessages(msgList);
            messageNotifyEvent.setMsgCode("JHPurchaseCheckMessage");
            EventControler.getDefault().post(messageNotifyEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static String getResourcesUri(Context context, int id) {
        Resources r = context.getResources();
        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + r.getResourcePackageName(id)
                + "/" + r.getResourceTypeName(id)
                + "/" + r.getResourceEntryName(id);
        return uriPath;
    }

    /**
     * True whenever the lifecycle callback reports a running activity of the app.
     */
    public static boolean isForeground(Context context) {
        Activity activity = PublicActivityLifeCycleCallback.isRunningActivity();
        return activity != null;
    }

    /**
     * True only when className matches the top activity of the most recent running task. It is
     * false for a null context, an empty name or an empty task list.
     */
    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className))
            return false;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName()))
                return true;
        }

        return false;
    }

    /**
     * A JSONException raised while parsing a message's content in parseMessage propagates out of
     * this call to the caller.
     */
    public void handleMessage(MessagePacket packet) throws JSONException {
        parseMessage(packet);
    }

    /**
     * 解析多条消息
     *
     * @param packet
     * @throws JSONException
     */
    private void parseMessage(MessagePacket packet) throws JSONException {
        // Messages are handled in order. The database helper is fetched once per packet.
        List<JHMessage> messages = packet.getMessages();
        PurchaseMessageOperate purchaseMessageOperate = PurchaseMessageOperate.getInstance(AppSystem.getInstance().getContext());
        for (JHMessage message : messages) {
            String content = message.getContent();
            long currentTime = System.currentTimeMillis();
            // Stored first, so even a message whose content is not JSON is saved before the
            // exception leaves the loop.
            purchaseMessageOperate.insertMessage(content, currentTime + "", packet.getProductSecondType());
            // Only the purchase message list screen counts here. The result sets the refresh event
            // and the 1/0 flag.
            boolean isForegroud = isForeground(AppSystem.getInstance().getContext(),
                    "com.jh.live.message.ui.PurchaseMessageListActivity");
            //更新列表显示
            if (isForegroud) {
                EventControler.getDefault().post(new OnDeviceMessageRefreshEvent(2));
            }
            // A missing "title" yields "" after the message was stored, and later messages in the
            // packet are still handled.
            JSONObject js = new JSONObject(content);
            String title = js.optString("title");

            //通知消息中心的消息
            saveMessageInMessageCenter(AppSystem.getInstance().getContext(),
                    content, isForegroud ? 1 : 0,title, currentTime);
            // The announcement is started before the notification. Both steps parse the content
            // again on their own.
            dealMethods(message);
            showNotificationIntent(content);

        }
    }

    /**
     * Resolves the notification's target activity by class name and returns null if that class is
     * absent.
     */
    private Class<?> getMainActivity() {
        Class<?> mainActivity = null;
        try {
            mainActivity = Class.forName("com.jh.placerTemplate.activity.MainActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return mainActivity;
    }


    /**
     * The title also serves as the notification type. A notification needs a non-empty title, a
     * non-empty auditInfo and a notifier component. Whether an activity is in front is not
     * checked.
     */
    private void showNotificationIntent(String content) {
        String title = getValue(content, "title");
        String type = getValue(content, "title");
        String auditInfo = "";
        // A plain substring test on the raw JSON; getValue returns "" for a missing key, and an
        // empty auditInfo suppresses the notification.
        if (content.contains("auditInfo")) {
            auditInfo = getValue(content, "auditInfo");
        }
        // If the MessageRemind component is not registered, this is null and no notification is
        // raised.
        IMessageNotify messageRemind = (IMessageNotify) ImplerControl.getInstance().getImpl("MessageRemind","IMessageNotify", null);
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(auditInfo) && messageRemind != null) {
            Class<?> mainActivity = getMainActivity();
            Intent notificationIntent = new Intent(AppSystem.getInstance().getContext(), mainActivity);
            notificationIntent.putExtra("flag", "JHPurchaseCheckMessage");
            // Consumes the next queue value. The random argument lies in 300..1299.
            messageRemind.messageNotify("JHPurchaseCheckMessage",type, R.drawable.icon,title,auditInfo,notificationIntent, queue++, null, new Random().nextInt(1000) + 300, 2000);
        }
    }


    /**
     * Returns the key's value as text, or "" when the input is not JSON or the key is missing.
     */
    public String getValue(String message,String key) {
        try {
            JSONObject json = new JSONObject(message);
            return json.getString(key);
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * 处理消息，进行语音播报
     *
     * @param jhMessage
     */
    private void dealMethods(JHMessage jhMessage) {
        // The spoken text is "title" when that key exists, and a fixed default prompt otherwise.
        // {"title":"A"} speaks "A" and {} speaks the default. A present but empty title, or
        // "isBroadcast" false, speaks nothing. An isBroadcast value that getBoolean cannot read
        // throws JSONException, which is caught, so nothing is spoken.
        try {
            String content = "有新消息了,请及时处理!";
            JSONObject jsonObject = new JSONObject(jhMessage.getContent());
            if (jsonObject.has("title")) {
                content = jsonObject.getString("title");
            }
            boolean isBroadcast = true;
            if (jsonObject.has("isBroadcast")) {
                isBroadcast = jsonObject.getBoolean("isBroadcast");
            }
            if (TextUtils.isEmpty(content) || !isBroadcast) {
                return;
            }
            final BusinessContentDTO parseDTO = new BusinessContentDTO();
            parseDTO.setContentData(content);
            // Looks up the voice component. If it is found, playback is posted. If it is not
            // found, a short toast reports the missing plugin.
            final IVoiceControllerInterface mIgetYozoController = (IVoiceControllerInterface) ImplerControl.getInstance()
                    .getImpl("VoiceAnnouncementComponent", "IVoiceControllerInterface", null);
            if (mIgetYozoController != null) {
                // Controller creation and playback run on the main handler, as does the
                // missing-plugin toast.
                MainHandler.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        mIgetYozoController.getVoiceControler(AppSystem.getInstance().getContext(), "tts", new IVoicePlayInterface() {
                            @Override
                            public void playCompleted() {

                            }
                        }).onStartContent(parseDTO.getContentData());
                    }
                });
            } else {
                // Shown directly on the calling thread, without a post.
                BaseToastV.getInstance(AppSystem.getInstance().getContext()).showToastShort("缺少语音播放插件");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
