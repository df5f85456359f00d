/*
 * Handles pushed form messages. Each message in a packet is stored in the database, triggers a
 * list refresh when the notice screen is on top, is posted to the message center, may be spoken
 * aloud, and is shown either as a system notification or an in-app toast. It is also passed to the
 * IMessageNotify component with a target intent chosen from the message's url and type. The static
 * fields queue, lastTime and isLastVoiceComplete are shared by all instances: queue numbers the
 * notification calls, and the other two limit voice announcements to one at a time unless 15
 * seconds have passed.
 */
package com.jh.jhwebview.message.handler;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jh.app.util.MainHandler;
import com.jh.callback.PublicActivityLifeCycleCallback;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhjsoncom.config.Constans;
import com.jh.jhwebview.message.ToastManager;
import com.jh.jhwebview.message.db.FormMessageOperate;
import com.jh.jhwebview.message.model.FormMessageDTO;
import com.jh.jhwebview.message.model.OnFastPassCodeRefreshEvent;
import com.jh.jhwebview.message.receive.NotificationReceiver;
import com.jh.messagecentercomponentinterface.event.MessageNotifyEvent;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;
import com.jh.voiceannouncementinterface.IVoiceControllerInterface;
import com.jh.voiceannouncementinterface.IVoicePlayInterface;
import com.jh.voiceannouncementinterface.dto.BusinessContentDTO;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.IMessageNotify;
import com.pelmedor.commonlib.normalwebcomponent.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageFormHandler {
    /**
     * Used as the message id of every business message this class posts to the message center.
     */
    public static final String MESSAGE_Partol_ID = "msg_form_code_id";
    /**
     * Incremented after each messageNotify or messageNotifyBroadcastReceiver call and passed to
     * that call as its counter argument; being static, it keeps counting across handler instances.
     */
    private static int queue = 0;
    /**
     * Time the last voice announcement was started, checked against the 15 second limit in
     * parseMessage.
     */
    private static long lastTime;
    //标记上一个发出的播报是否已经播报完毕
    private static boolean isLastVoiceComplete = true;
    private static MediaPlayer mediaPlayer;

    /**
     * Holds the most recent toast runnable; each noticeToast call replaces it.
     */
    private Runnable runnable;


    /**
     * Builds one business message from the "content" value of the extra JSON and posts it in a
     * MessageNotifyEvent; time goes to the event constructor, and parseMessage passes 1 when the
     * notice screen is on top, otherwise 0.
     */
    public static void saveMessageInMessageCenter(Context context, String extra, int time, String messageName, long messageTime) {
        try {
            MessageNotifyEvent event = new MessageNotifyEvent("", time);//通知消息操作实体
            List<BusinessMessageDTO> businessMessages = new ArrayList<BusinessMessageDTO>();//通知消息实体集
            BusinessMessageDTO businessMessage = new BusinessMessageDTO();
            businessMessage.setBusinessJson("PelmedorEpidemicCode");//事件类型
            businessMessage.setLoginUserId(ContextDTO.getCurrentUserId());
            // If extra is not valid JSON or lacks "content", a JSONException is thrown, caught
            // below, and nothing is posted.
            JSONObject extraJson = new JSONObject(extra);
            String content = extraJson.getString("content");
            businessMessage.setMessageContent(content);//设置通知消息的内容
            businessMessage.setMessageId(MESSAGE_Partol_ID);
            businessMessage.setMessageName(messageName);
            businessMessage.setMessageTime(messageTime);
            businessMessage.setMessageHead("");
            businessMessage.setMessageType(1);
            businessMessage.setDefaultId(R.drawable.ic_fastcode_msg);
            // The head image is given as an android.resource URI of the same drawable used as the
            // default id.
            businessMessage.setMessageBitmapHead(getResourcesUri(context, R.drawable.ic_fastcode_msg));
            businessMessages.add(businessMessage);
            event.setBusinessMessages(businessMessages);
            event.setMsgCode("PelmedorEpidemicCode");
            EventControler.getDefault().post(event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static String getResourcesUri(Context context, int id) {
        Resources resources = context.getResources();

        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + "/" +
                resources.getResourceTypeName(id) + "/" +
                resources.getResourceEntryName(id);

        return uriPath;
    }

    /**
     * The context argument is not used; the result is true whenever the lifecycle callback reports
     * a running activity of this app.
     */
    public static boolean isForeground(Context context) {
        Activity runningActivity = PublicActivityLifeCycleCallback.isRunningActivity();
        return runningActivity != null;
    }

    /**
     * Compares the top activity of the most recent task with className; returns false for a null
     * context, an empty name or an empty task list.
     */
    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        //获取activity 的管理类
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //获取当前正在运行的 task
        List<RunningTaskInfo> taskList = am.getRunningTasks(1);

        if (taskList != null && taskList.size() > 0) {

            RunningTaskInfo task = taskList.get(0);//当前运行的task
            //获取正在运行的activity 名称
            String temName = task.topActivity.getClassName();
            //返回该名称和当前传入的名称比对，若相同则说明运行在前台
            return className.equals(temName);
        }
        return false;
    }


    public void handleMessage(MessagePacket packet) throws JSONException {
        parseMessage(packet);
    }

    /**
     * Each message is inserted into the database before the refresh event is posted, so the list
     * page reads it on refresh. A message missing "title" or "content" is skipped after its
     * insert, and the remaining messages in the packet are still handled.
     */
    private void parseMessage(MessagePacket packet) throws JSONException {
        List<JHMessage> messages = packet.getMessages();
        FormMessageOperate mOperateProvider = FormMessageOperate.getInstance(AppSystem.getInstance().getContext());
        for (JHMessage jhMessage : messages) {
            String content = jhMessage.getContent();
            //将接收到的推送消息入库，供消息列表页面使用
            long messageTime = System.currentTimeMillis();
            // The receive time is stored as a millisecond string, and the same value is later used
            // as the message-center time.
            mOperateProvider.insertMessage(content, messageTime + "", packet.getProductSecondType());
            boolean isForeground = MessageFormHandler.isForeground(AppSystem.getInstance().getContext(), "com.jh.jhwebview.message.ui.activity.FormNoticeActivity");
            if (isForeground) {
                EventControler.getDefault().post(new OnFastPassCodeRefreshEvent(2));
            }
            String title;
            String text;
            try {
                JSONObject json = new JSONObject(content);
                title = json.getString("title");
                text = json.getString("content");
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            saveMessageInMessageCenter(AppSystem.getInstance().getContext(), content, isForeground ? 1 : 0, title, messageTime);
            //上一条播报已完成或已超过15秒时才播报
            if (isLastVoiceComplete || System.currentTimeMillis() - lastTime > 15000L) {
                isLastVoiceComplete = false;
                lastTime = System.currentTimeMillis();
                dealMethods(jhMessage);
            }
            // Runs for every message that has a title and content, whether or not it was spoken.
            showNotificationIntent(content);

            //处理这条消息
            IMessageNotify impl = (IMessageNotify) ImplerControl.getInstance()
                    .getImpl("MessageRemind", "IMessageNotify", null);
            if (impl != null) {
                // The content is parsed again as a FormMessageDTO. A non-empty url opens the web
                // view with that url; otherwise type 3 opens the letter detail screen, and any
                // other type opens the main screen, with an extra for type 1 or type 2.
                FormMessageDTO messageDTO = new Gson().fromJson(content, FormMessageDTO.class);
                if (!TextUtils.isEmpty(messageDTO.getUrl())) {
                    Class<?> classByName = getJHWebViewActivity();
                    Intent intentB = new Intent(AppSystem.getInstance().getContext(), classByName);
                    JHWebViewData data = new JHWebViewData();
                    data.setUrl(messageDTO.getUrl());
                    intentB.putExtra(JHWebviewConstants.PASSDATA, data);
                    impl.messageNotify("PelmedorEpidemicCode", messageDTO.getTitle(), R.drawable.icon,
                            title, text, intentB, queue++, null, new Random().nextInt(1000) + 300, 2000);
                } else {
                    if (3 == messageDTO.getType()) {
                        Class<?> classByName = getLetterDetailActivity();
                        Intent intentB = new Intent(AppSystem.getInstance().getContext(), classByName);
                        intentB.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentB.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intentB.putExtra("flag", "messageNotify");
                        intentB.putExtra("from", "0");
                        intentB.putExtra("id", messageDTO.getBusinessId());
                        intentB.putExtra("type", "0");
                        intentB.putExtra("WorkSource", 1);
                        impl.messageNotify("PelmedorEpidemicCode", messageDTO.getTitle(), R.drawable.icon,
                                title, text, intentB, queue++, null, new Random().nextInt(1000) + 300, 2000);
                    } else {
                        Class<?> classByName = getMainActivity();
                        Intent intent = new Intent(AppSystem.getInstance().getContext(), classByName);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("flag", "messageNotify");
                        if (1 == messageDTO.getType()) {
                            intent.putExtra("StoreFragmentPage", "StoreFragmentPage");
                        } else if (2 == messageDTO.getType()) {
                            intent.putExtra("MapTemplate1", "MapTemplate1");
                        }
                        impl.messageNotify("PelmedorEpidemicCode", messageDTO.getTitle(), R.drawable.icon,
                                title, text, intent, queue++, null, new Random().nextInt(1000) + 300, 2000);
                    }
                }
            }
        }
    }

    /**
     * Looks the class up by name, so this module needs no compile-time reference to it; returns
     * null when the class is not in the app.
     */
    private Class<?> getJHWebViewActivity() {
        Class<?> aClass = null;
        try {
            aClass = Class.forName("com.jh.jhwebview.activity.JHWebViewActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return aClass;
    }

    /**
     * Same name lookup as getJHWebViewActivity, for the main screen; returns null when absent.
     */
    private Class<?> getMainActivity() {
        Class<?> aClass = null;
        try {
            aClass = Class.forName("com.jh.placerTemplate.activity.MainActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return aClass;
    }

    /**
     * Same name lookup, for the letter detail screen; returns null when absent.
     */
    private Class<?> getLetterDetailActivity() {
        Class<?> aClass = null;
        try {
            aClass = Class.forName("com.jh.supervisecom.activity.LetterDetailActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return aClass;
    }


    /**
     * In the background, posts a broadcast-receiver notification only when subType parses to an
     * integer other than -1, title and content are non-empty and the component exists. In the
     * foreground, shows an in-app toast.
     */
    private void showNotificationIntent(final String content) {
        final String title = getValue(content, "title");
        String tip = getValue(content, "tip");
        final String noticeContent = getValue(content, "content");
        String subtype = getValue(content, "subType");
        String storeid = getValue(content, "storeId");
        String companyName = getValue(content, "companyName");
        final String url = getValue(content, "url");
        if (!isForeground(AppSystem.getInstance().getContext())) {

            int id = -1;
            try {
                // Example: subType "5" gives 5; a missing or non-numeric value leaves -1, and so
                // does the text "-1", so no notification is posted.
                id = Integer.valueOf(subtype);
            } catch (Exception e) {

            }
            IMessageNotify impl = (IMessageNotify) ImplerControl.getInstance()
                    .getImpl("MessageRemind", "IMessageNotify", null);
            if (id != -1 && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(noticeContent) && impl != null) {
                Intent intentA = new Intent(AppSystem.getInstance().getContext(), NotificationReceiver.class);
                intentA.putExtra("flag", "PelmedorEpidemicCode");
                intentA.putExtra("subtype", id);
                intentA.putExtra("companyName", companyName);
                intentA.putExtra("storeid", storeid);
                impl.messageNotifyBroadcastReceiver("PelmedorEpidemicCode", tip, R.drawable.icon,
                        title, noticeContent, intentA, queue++, null, new Random().nextInt(1000) + 300, 2000);
            }
        } else {
            // While the flag is set, apps whose configured id is in this list get no toast; any
            // other app id still gets one.
            if (Constans.dynamicsFragStatus) {
                String id = com.jh.system.application.AppSystem.getInstance().getAppConfigAppId();
                if ("91cb34e4-e399-497b-89bc-878893987321".equals(id)
                        || "ebe984af-9aee-4d5f-a8d9-8d2149d79128".equals(id)
                        || "66107b4a-c832-4949-9a4b-f15a8af36f38".equals(id)
                        || "820bf1a5-ec1e-455b-b669-15d0a7c74b21".equals(id)
                        || "630ab900-a933-4dd8-ac19-4c93617fdbbe".equals(id)
                ) {//处于上面的管家中发现消息提示不进行弹框提示
                } else {
                    noticeToast(AppSystem.getInstance().getContext(), title, noticeContent, url);
                }
            } else {
                noticeToast(AppSystem.getInstance().getContext(), title, noticeContent, url);
            }
        }
    }

    /**
     * Returns "" on a missing key or invalid JSON, so callers test the result with isEmpty instead
     * of catching errors.
     */
    public String getValue(String content, String key) {
        String value = "";
        try {
            JSONObject json = new JSONObject(content);
            value = json.getString(key);
        } catch (Exception e) {

        }
        return value;
    }

    private void noticeToast(final Context context, final String title, final String content, final String url) {
        // Posting to the main looper runs the toast on the UI thread, whatever thread
        // handleMessage is called on.
        Handler handler = new Handler(Looper.getMainLooper());
        runnable = new Runnable() {
            @Override
            public void run() {
                ToastManager.getInstance(AppSystem.getInstance().getContext()).makeToastSelfViewAnim(title, content, url, R.style.messageToast);
            }
        };
        handler.post(runnable);
    }

    /**
     * Speaks the message content through the voice component. When "content" is absent a default
     * prompt is used, and "isBroadcast" defaults to true. If nothing is spoken, because the text
     * is empty, isBroadcast is false, the component is missing or the JSON fails,
     * isLastVoiceComplete stays false and the next announcement waits for the 15 second limit.
     */
    private void dealMethods(JHMessage jhMessage) {
        try {
            String broadCast = "有新消息了,请及时处理!";
            boolean isBroadcast = true;//是否播报
            JSONObject conentJson = new JSONObject(jhMessage.getContent());
            if (conentJson.has("content")) {
                broadCast = conentJson.getString("content");
            }
            if (conentJson.has("isBroadcast")) {
                isBroadcast = conentJson.getBoolean("isBroadcast");
            }
            if (!TextUtils.isEmpty(broadCast) && isBroadcast) {
                final BusinessContentDTO parseDTO = new BusinessContentDTO();
                parseDTO.setContentData(broadCast);
                final IVoiceControllerInterface mIgetYozoController = (IVoiceControllerInterface) ImplerControl.getInstance().getImpl(
                        "VoiceAnnouncementComponent", "IVoiceControllerInterface", null);
                if (null != mIgetYozoController) {
                    MainHandler.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // playCompleted sets the shared flag again, letting the next message
                            // be spoken at once.
                            mIgetYozoController.getVoiceControler(AppSystem.getInstance().getContext(), "tts", new IVoicePlayInterface() {
                                @Override
                                public void playCompleted() {
                                    isLastVoiceComplete = true;
                                }
                            }).onStartContent(parseDTO.getContentData());
                        }
                    });
                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(AppSystem.getInstance().getContext(), "缺少语音播放插件", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
