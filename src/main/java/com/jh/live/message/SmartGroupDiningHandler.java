/*
 * Handles incoming group-dining warning pushes. For each JHMessage in a packet, handleMessage
 * stores the JSON content through SmartGroupDiningOperate and then sends it on to several
 * channels. It checks whether SmartGroupDiningMsgActivity is on top of the task stack; if it is,
 * it posts a refresh event and gives the message-center entry count 1, otherwise count 0. It then
 * posts a MessageNotifyEvent, speaks the title through a voice component found by ImplerControl,
 * and raises a notification that opens the message screen. The static queue counter is the only
 * state kept between messages.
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
import com.jh.common.login.ILoginService;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.live.message.database.SmartGroupDiningOperate;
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

 public class SmartGroupDiningHandler {
    /**
     * Notification id source. It is post-incremented for each notification, so the first gets 0
     * and each later one a new value, and it is shared by all instances because it is static.
     */
    private static int queue;
    /**
     * Every entry posted to the message center gets this same fixed id.
     */
    public static final String MESSAGE_GROUP_DINING_ID = "msg_group_dining_id";
    /**
     * Builds one BusinessMessageDTO from the JSON msg and posts it wrapped in a
     * MessageNotifyEvent, with count passed straight into the event. If msg is not JSON or lacks a
     * "title" or "Content" key, getString throws, the exception is printed and nothing is posted.
     */
    public static void saveMessageInMessageCenter(Context context,String msg,int count,String msgTitle,long nowTime){
        try {
            MessageNotifyEvent event = new MessageNotifyEvent("",count);
            List<BusinessMessageDTO> businessMessages = new ArrayList<>();
            BusinessMessageDTO businessMessage = new BusinessMessageDTO();
            businessMessage.setBusinessJson("JHJTDiningAreaWarnMsg");
            businessMessage.setLoginUserId(ILoginService.getIntance().getLoginUserId());
            JSONObject dayJsonObj = new JSONObject(msg);
            String title = dayJsonObj.getString("title");
            String content = dayJsonObj.getString("Content");
            // An empty Content shows only the title; otherwise the two are joined, e.g. Content
            // "A" and title "B" give "A:B".
            if (TextUtils.isEmpty(content)){
                businessMessage.setMessageContent(title);
            }else {
                businessMessage.setMessageContent(content+":"+title);
            }
            businessMessage.setMessageId(MESSAGE_GROUP_DINING_ID);
            businessMessage.setMessageName(msgTitle);
            businessMessage.setMessageTime(nowTime);
            businessMessage.setMessageHead("");
            businessMessage.setMessageType(1);
            businessMessage.setDefaultId(R.drawable.icon_device_communicate);
            // The same drawable is also passed as a resource URI string built by getResourcesUri.
            businessMessage.setMessageBitmapHead(getResourcesUri(context, R.drawable.icon_device_communicate));
            businessMessages.add(businessMessage);
            event.setBusinessMessages(businessMessages);
            event.setMsgCode("JHJTDiningAreaWarnMsg");
            EventControler.getDefault().post(event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private static String getResourcesUri(Context context,int id) {
        Resources resources = context.getResources();
        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + "/" +
                resources.getResourceTypeName(id) + "/" +
                resources.getResourceEntryName(id) ;
        return uriPath;
    }
    /**
     * The result depends only on PublicActivityLifeCycleCallback.isRunningActivity(): true when it
     * returns any activity, false when it returns null.
     */
    public static boolean isForeground(Context context) {
        boolean isForeground = false;
        Activity activity = PublicActivityLifeCycleCallback.isRunningActivity();
        if (activity != null) {
            isForeground = true;
        }
        return isForeground;
    }
    // 指定界面是否在栈顶
    public static boolean isForeground(Context context, String className) {
        // A null context or empty class name returns false before any system service is touched.
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }

        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for the single top task only and compares its top activity's fully qualified class
        // name exactly, so any other activity on top yields false.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * Entry point for a pushed packet; all work runs on the calling thread except voice playback,
     * which is posted to the main handler.
     */
    public void handleMessage(MessagePacket packet) {
        parseMessage(packet);
    }
    private void parseMessage(MessagePacket packet){
        List<JHMessage> messets = packet.getMessages();
        SmartGroupDiningOperate operate = SmartGroupDiningOperate.getInstance(AppSystem.getInstance().getContext());
        // Per message the order is persist, check the screen, refresh, post to the message center,
        // speak, then notify; the row is inserted before the refresh event is posted, and the
        // timestamp is the clock at processing time, not a time from the content.
        for (JHMessage jhMessage:messets){
            String msg = jhMessage.getContent();
            long nowTime = System.currentTimeMillis();
            operate.insertMessage(msg);
            int count = 0;
            // count is 1 only when the message screen is on top; the same value both triggers the
            // refresh event and travels with the message-center entry.
            if (isForeground(AppSystem.getInstance().getContext(),
                    "com.jh.live.message.ui.SmartGroupDiningMsgActivity")){
                count = 1;
            }
            if (count==1) {
                EventControler.getDefault().post(new OnDeviceMessageRefreshEvent(2));
            }
            saveMessageInMessageCenter(AppSystem.getInstance().getContext(),msg,count,"集体聚餐跨区预警",nowTime);
            dealMethods(jhMessage);
            showNotificationIntent(msg);
        }
    }
    /**
     * Resolves the message screen class by name at run time; if the class is not found it prints
     * the exception and returns null.
     */
    private Class<?> getMainActivity() {
        Class<?> cls = null;
        try {
            cls = Class.forName("com.jh.live.message.ui.SmartGroupDiningMsgActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return cls;
    }
    /**
     * Raises a notification through the IMessageNotify implementation registered as
     * "MessageRemind". Nothing is shown when the title is empty or no implementation is
     * registered, and any exception, including bad JSON or a missing key, is dropped silently.
     */
    private void showNotificationIntent(String msg){
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String title = jsonObject.getString("title");
            String content = jsonObject.getString("Content");
            IMessageNotify messageNotify = (IMessageNotify) ImplerControl.getInstance().getImpl("MessageRemind",
                    "IMessageNotify", null);
            if (!TextUtils.isEmpty(title) && messageNotify != null) {
                Class<?> mainActivity = getMainActivity();
                Intent intent = new Intent(AppSystem.getInstance().getContext(), mainActivity);
                // NEW_TASK lets the intent start an activity from a non-activity context such as
                // the application context it was built with; CLEAR_TOP removes activities above an
                // existing instance of the screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("flag","group_dining_messageNotify");

                // Content falls back to title when empty, queue++ passes the current id before
                // incrementing, and the random argument lies between 300 and 1299.
                messageNotify.messageNotify("JHJTDiningAreaWarnMsg", title, R.drawable.icon, title,
                        TextUtils.isEmpty(content)?title:content, intent, queue++,null, new Random().nextInt(1000) + 300, 2000);
            }
        }catch (Exception e){
        }
    }
    /**
     * Speaks the message title by text-to-speech. A missing title key falls back to a fixed
     * Chinese prompt, and a missing isBroadcast key counts as true. An empty title or isBroadcast
     * false ends the method quietly; bad JSON or a non-boolean isBroadcast throws JSONException,
     * which is printed.
     */
    private void dealMethods(JHMessage jhMessage) {
        try {
            String title = "有新消息了,请及时处理!";
            boolean isBroadcast = true;
            JSONObject json = new JSONObject(jhMessage.getContent());
            if (json.has("title")){
                title = json.getString("title");
            }
            if (json.has("isBroadcast")){
                isBroadcast = json.getBoolean("isBroadcast");
            }
            if(TextUtils.isEmpty(title))return;
            if(!isBroadcast)return;
            final BusinessContentDTO parseDTO = new BusinessContentDTO();
            parseDTO.setContentData(title);
            final IVoiceControllerInterface voiceController = (IVoiceControllerInterface) ImplerControl.getInstance().
                    getImpl("VoiceAnnouncementComponent", "IVoiceControllerInterface", null);
            if(voiceController!=null){
                // Playback starts on the main thread through MainHandler; parseDTO and
                // voiceController are final so the runnable can capture them.
                MainHandler.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        voiceController.getVoiceControler(AppSystem.getInstance().getContext(), "tts",new IVoicePlayInterface() {
                            @Override
                            public void playCompleted() {
                            }
                        }).onStartContent(parseDTO.getContentData());
                    }
                });
            }
            else{
                // With no voice component registered, the user instead gets a short toast saying
                // the voice plugin is missing.
                BaseToastV.getInstance(AppSystem.getInstance().getContext()).showToastShort("缺少语音播放插件");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
