/*
 * Handles game message packets. For each message, it stores the raw content through
 * GameMessageOperate and refreshes the game message list if that screen is on top. When the
 * content JSON has both "title" and "Content", it also posts a message-center entry and may raise
 * a system notification. The notification is raised only while no app activity is running, and
 * there is no spoken announcement or vibration. saveMessageInMessageCenter, getResourcesUri and
 * both isForeground overloads work as in the device handler, apart from the business code, id and
 * icon.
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

import com.jh.callback.PublicActivityLifeCycleCallback;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.live.message.database.GameMessageOperate;
import com.jh.live.message.model.OnDeviceMessageRefreshEvent;
import com.jh.messagecentercomponentinterface.event.MessageNotifyEvent;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;
import com.pelmedor.commonlib.IMessageNotify;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageGameHandler {
    /**
     * Shared message id of every game entry posted to the message center.
     */
    public static final String MESSAGE_GAME_ID = "msg_game_id";
    /**
     * Static counter giving each game notification the next integer.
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
        // Posts a one-item MessageNotifyEvent under the "JhGameMessage" code. parseMessage passes
        // the title as type, so the entry's name and content are both the message title. Non-JSON
        // content or a missing "title" is caught, and nothing is posted.
        try {
            MessageNotifyEvent messageNotifyEvent = new MessageNotifyEvent("", isForegroud);
            List<BusinessMessageDTO> msgList = new ArrayList<BusinessMessageDTO>();
            BusinessMessageDTO msg = new BusinessMessageDTO();
            msg.setBusinessJson("JhGameMessage");
            msg.setLoginUserId(ContextDTO.getCurrentUserId());
            JSONObject js = new JSONObject(content);
            msg.setMessageContent(js.getString("title"));
            msg.setMessageId(MESSAGE_GAME_ID);
            msg.setMessageName(type);
            msg.setMessageTime(time);
            msg.setMessageHead("");
            msg.setMessageType(1);
            msg.setDefaultId(R.drawable.icon_game_communicate);
            msg.setMessageBitmapHead(getResourcesUri(context,R.drawable.icon_game_communicate));
            msgList.add(msg);
            messageNotifyEvent.setBusinessMessages(msgList);
            messageNotifyEvent.setMsgCode("JhGameMessage");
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
     * Public entry point that delegates to parseMessage.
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
        GameMessageOperate gameMessageOperate = GameMessageOperate.getInstance(AppSystem.getInstance().getContext());
        for (JHMessage message : messages) {
            String content = message.getContent();
            long currentTime = System.currentTimeMillis();
            // Stored before validation, so messages later skipped for lacking "title" or "Content"
            // are still saved with the receipt time.
            gameMessageOperate.insertMessage(content, currentTime + "", packet.getProductSecondType());
            // Only the game message list screen counts here. The result sets the refresh event and
            // the 1/0 flag.
            boolean isForegroud = isForeground(AppSystem.getInstance().getContext(),
                    "com.jh.live.message.ui.GameMessageListActivity");
            //更新列表显示
            if (isForegroud) {
                EventControler.getDefault().post(new OnDeviceMessageRefreshEvent(2));
            }
            // "title" and "Content" are both required. If either is missing, or the content is
            // not JSON, this message gets no message-center entry or notification, and the
            // following messages in the packet are still handled.
            String title;
            try {
                JSONObject js = new JSONObject(content);
                title = js.getString("title");
                String auditInfo = js.getString("Content");
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            //通知消息中心的消息
            saveMessageInMessageCenter(AppSystem.getInstance().getContext(),
                    content, isForegroud ? 1 : 0,title, currentTime);

            // The check above guarantees both keys exist, but either may still hold empty text. In
            // that case showNotificationIntent raises nothing.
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
     * The title and the notification type both come from "title", and the body comes from
     * "Content". A notification is raised only when no app activity is running, both texts are
     * non-empty and the notifier component is found.
     */
    private void showNotificationIntent(String content) {
        String title = getValue(content, "title");
        String type = getValue(content, "title");
        String auditInfo = getValue(content, "Content");
        if (!isForeground(AppSystem.getInstance().getContext())) {
            IMessageNotify messageRemind = (IMessageNotify) ImplerControl.getInstance().getImpl("MessageRemind","IMessageNotify", null);
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(auditInfo) && messageRemind != null) {
                Class<?> mainActivity = getMainActivity();
                // Opening the notification leads to the class from getMainActivity, with "flag"
                // set to "JhGameMessage".
                Intent notificationIntent = new Intent(AppSystem.getInstance().getContext(), mainActivity);
                notificationIntent.putExtra("flag", "JhGameMessage");
                // Consumes the next queue value. The random argument lies in 300..1299.
                messageRemind.messageNotify("JhGameMessage",type, R.drawable.icon,title, auditInfo, notificationIntent, queue++, null, new Random().nextInt(1000) + 300, 2000);
            }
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
}
