/*
 * Processes car warning push packets: each JSON message is stored in the local database, mirrored
 * into the message center, read aloud by a text-to-speech component and shown as a system
 * notification that opens GameMessageListActivity. handleMessage delegates to parseMessage, which
 * runs these steps in that order for every message in the packet. When the list screen is already
 * on top, an OnDeviceMessageCarWarningEvent is posted so that it can react. Speech and
 * notification components are looked up at run time through ImplerControl, and the static queue
 * counter supplies notification ids shared by all instances.
 */
package com.jh.hardware.bluetooth.message;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.jh.app.util.BaseToastV;
import com.jh.app.util.MainHandler;
import com.jh.callback.PublicActivityLifeCycleCallback;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.message.database.GameMessageOperate;
import com.jh.hardware.bluetooth.message.model.OnDeviceMessageCarWarningEvent;
import com.jh.messagecentercomponentinterface.event.MessageNotifyEvent;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;
import com.jh.voiceannouncementinterface.IVoiceControllerInterface;
import com.jh.voiceannouncementinterface.IVoicePlayInterface;
import com.jh.voiceannouncementinterface.dto.BusinessContentDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class JhCarWarningHandler {
    /**
     * Static, so notification ids keep rising even though a new instance is created for each
     * packet; starts at 0 and advances once per notification.
     */
    private static int queue = 0;

    public void handleMessage(MessagePacket msg) throws JSONException {
        parseMessage(msg);
    }
    /**
     * A JSONException from a message lacking title or content leaves this loop, so later messages
     * in the same packet are skipped; the failing message's database insert has already happened
     * by then.
     */
    private void parseMessage(MessagePacket msg) throws JSONException {

        List<JHMessage> messages = msg.getMessages();
        GameMessageOperate gameMessageOperate = GameMessageOperate.getInstance(AppSystem.getInstance().getContext());
        for (JHMessage message : messages) {
            String content = message.getContent();
            long receiveTime = System.currentTimeMillis();
            // Receive time is stored as epoch milliseconds in string form, together with the
            // packet's second-level product type.
            gameMessageOperate.insertMessage(content, receiveTime+"", msg.getProductSecondType());
            // Compares the top activity of the most recent task with the list screen's fully
            // qualified class name.
            boolean isForeground = isForeground(AppSystem.getInstance().getContext(), "com.jh.hardware.bluetooth.message.GameMessageListActivity");
            if (isForeground){
                // Posted before the JSON is parsed, so the event fires even for a message that
                // then fails below.
                EventControler.getDefault().post(new OnDeviceMessageCarWarningEvent(2));
            }
            JSONObject contentJson = new JSONObject(content);
            String title = contentJson.getString("title");
            // The return value is ignored; the call only throws when the content key is missing,
            // which stops processing of this message.
            contentJson.getString("content");
            // The unread count passed is 1 when the list screen is on top and 0 otherwise.
            saveMessageInMessageCenter(AppSystem.getInstance().getContext(), content, isForeground ? 1 : 0,title, receiveTime);
            dealMethods(message);
            showNotificationIntent(content);
        }
    }
    /**
     * Speaks the message's content field, falling back to a fixed reminder text when the key is
     * absent; isBroadcast defaults to true and false suppresses speech. JSON errors are logged and
     * swallowed, so this step never aborts parseMessage.
     */
    private void dealMethods(JHMessage message){
        try{
            String content = "有新消息了,请及时处理!";
            JSONObject contetJson = new JSONObject(message.getContent());
            if(contetJson.has("content")){
                content = contetJson.getString("content");
            }
            boolean isBroadcast = true;
            if(contetJson.has("isBroadcast")){
                isBroadcast = contetJson.getBoolean("isBroadcast");
            }
            // An explicit empty content string also skips speech, because the fallback text only
            // applies when the key is missing.
            if(!TextUtils.isEmpty(content) && isBroadcast){
                final BusinessContentDTO parseDTO = new BusinessContentDTO();
                parseDTO.setContentData(content);
                final IVoiceControllerInterface mIgetYozoController = (IVoiceControllerInterface) ImplerControl.getInstance().getImpl(
                        "VoiceAnnouncementComponent", "IVoiceControllerInterface", null);
                if(mIgetYozoController != null){
                    // Playback is started on the main thread through MainHandler; the completion
                    // callback does nothing.
                    MainHandler.getHandler().post(new Runnable() {
                        public void run() {
                            mIgetYozoController.getVoiceControler(AppSystem.getInstance().getContext(), "tts", new IVoicePlayInterface() {
                                public void playCompleted() {

                                }
                            }).onStartContent(parseDTO.getContentData());
                        }
                    });
                }else{
                    // Without the speech component the user sees a short toast instead.
                    BaseToastV.getInstance(AppSystem.getInstance().getContext()).showToastShort("缺少语音播放插件");
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    //消息中心的ID
    public final static String MESSAGE_GAME_ID = "msg_jhcar_id";

    /**
     * 保存消息到消息中心
     *
     * @param context
     * @param result
     */
    public static void saveMessageInMessageCenter(Context context, String result, int unreadCount, String title, long time) {

        try {
            // Wraps a single BusinessMessageDTO in an event posted through EventControler to
            // message-center listeners; the event carries the caller's unreadCount.
            MessageNotifyEvent messageNotifyEvent = new MessageNotifyEvent("", unreadCount);

            List<BusinessMessageDTO> businessMessageList = new ArrayList<BusinessMessageDTO>();
            BusinessMessageDTO businessMessage = new BusinessMessageDTO();
            businessMessage.setBusinessJson("JhCarWarningMessage");//设置插件需要使用的字段
            businessMessage.setLoginUserId(ContextDTO.getCurrentUserId());
            // The displayed text is the title field parsed from result; a missing title throws, so
            // the event is not posted and only the stack trace is logged.
            businessMessage.setMessageContent(new JSONObject(result).getString("title"));//消息内容
            // Every car warning uses this same fixed message ID, together with the msgCode set
            // below.
            businessMessage.setMessageId(MESSAGE_GAME_ID);//消息ID
            businessMessage.setMessageName("车辆管理");//消息标题
            businessMessage.setMessageTime(time);//操作时间，精确到毫秒
            businessMessage.setMessageHead("");//设置消息中心显示头像的路径
            businessMessage.setMessageType(1);
            businessMessage.setDefaultId(R.drawable.car_warning);
            // The same drawable is supplied both as a resource id and as an android.resource URI
            // string.
            businessMessage.setMessageBitmapHead(getResourcesUri(context, R.drawable.car_warning));

            businessMessageList.add(businessMessage);
            //设置消息BusinessMessageDTO集合
            messageNotifyEvent.setBusinessMessages(businessMessageList);
            //设置消息子类型msgCode
            messageNotifyEvent.setMsgCode("JhGameMessage");
            //抛注册了消息中心监听的事件
            EventControler.getDefault().post(messageNotifyEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private static String getResourcesUri(Context context, @DrawableRes int id) {
        Resources resources = context.getResources();
        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + "/" + resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id);
        return uriPath;
    }


    /**
     * 判断app 是否在前台
     *
     * @param context
     * @return
     */
    public static boolean isForeground(Context context) {
        // The result depends only on whether the lifecycle callback reports a running activity.
        Activity app = PublicActivityLifeCycleCallback.isRunningActivity();
        if (app != null) {
            return true;
        } else {
            return false;
        }

    }

    public static boolean isForeground(Context context, String className) {
        // A null context or empty class name returns false without querying the system.
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is requested; ActivityManager.getRunningTasks is deprecated
        // and on newer Android versions reports only the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }

        return false;
    }

    private Runnable runnable;


    /**
     * Loads the list screen class by name through reflection; returns null and logs the stack
     * trace when it cannot be found.
     */
    private Class<?> getMainActivity() {
        Class act = null;
        try {
            act = Class.forName("com.jh.hardware.bluetooth.message.GameMessageListActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return act;
    }

    /**
     * 弹出通知，点击后打开报警消息列表
     *
     * @param result 消息内容json
     */
    private void showNotificationIntent(String result) {

        String title1 = getValue(result, "title");

        // The same title value is passed as the second messageNotify argument as well as the
        // notification title.
        String alarm = getValue(result, "title");

        String bodyJson = getValue(result, "content");

        // Resolves the implementation registered under MessageRemind; if none is registered, no
        // notification is shown.
        com.pelmedor.commonlib.IMessageNotify notify = (com.pelmedor.commonlib.IMessageNotify) ImplerControl.getInstance().getImpl(
                "MessageRemind", "IMessageNotify", null);

        // getValue returns empty strings for missing keys, so a message without title or content
        // produces no notification.
        if (!TextUtils.isEmpty(title1) && !TextUtils.isEmpty(bodyJson) && notify != null) {
            Class<?> cls = getMainActivity();
            Intent intent = new Intent(AppSystem.getInstance().getContext(), cls);
            // The extra named flag carries the same JhGameMessage code used as channel id and
            // message-center msgCode.
            intent.putExtra("flag", "JhGameMessage");
            // nextInt(1000) yields 0 to 999, so random lies between 300 and 1299; a draw of 42
            // gives 342.
            int random = new Random().nextInt(1000) + 300;
            // queue++ hands over the current counter before advancing it, so the first
            // notification in the process gets id 0, the next 1.
            notify.messageNotify("JhGameMessage", alarm, R.drawable.icon, title1, bodyJson, intent, queue++, null, random, 2000);
        }
    }

    /**
     * Returns the value at key as a string, or an empty string when obj is not valid JSON or lacks
     * the key; getString also converts non-string values to text.
     */
    public String getValue(String obj, String key) {

        try {
            JSONObject obj1 = new JSONObject(obj);
            return obj1.getString(key);

        } catch (Exception e) {
            return "";
        }
    }

}
