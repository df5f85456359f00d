/*
 * Turns each incoming intelligent-device message into a stored record, a message-center entry, a
 * system notification and in-app toast, an optional spoken announcement and a vibration.
 * handleMessage passes the packet to parseMessage. For every JHMessage, parseMessage stores the
 * raw JSON content through DeviceMessageOperate and posts a list refresh when the device message
 * screen is on top. It then calls saveMessageInMessageCenter and showNotificationIntent, and calls
 * dealMethods when the message's dateTime passes a freshness check. The single instance comes from
 * getInstance. Its constructor resets a shared-preferences timestamp to 0, which parseMessage uses
 * so that only the first stale message after creation is announced.
 */
package com.jh.live.message;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jh.app.util.BaseToastV;
import com.jh.app.util.MainHandler;
import com.jh.callback.PublicActivityLifeCycleCallback;
import com.jh.common.app.application.AppSystem;
import com.jh.common.application.PublicApplication;
import com.jh.common.bean.ContextDTO;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhjsoncom.config.Constans;
import com.jh.live.message.database.DeviceMessageOperate;
import com.jh.live.message.model.OnDeviceMessageRefreshEvent;
import com.jh.live.message.utils.ToastManager;
import com.jh.live.message.utils.VibratorUtil;
import com.jh.live.receive.NotificationReceiver;
import com.jh.messagecentercomponentinterface.event.MessageNotifyEvent;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;
import com.jh.publicintelligentsupersion.utils.SharedPreferencesUtils;
import com.jh.voiceannouncementinterface.IVoiceControllerInterface;
import com.jh.voiceannouncementinterface.IVoicePlayInterface;
import com.jh.voiceannouncementinterface.dto.BusinessContentDTO;
import com.pelmedor.commonlib.IMessageNotify;
import com.pelmedor.commonlib.livecom.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备消息智能处理
 */
public class MessageDeviceIntelligenceHandler {
    /**
     * Lazily created by getInstance and reused for every later call.
     */
    private static MessageDeviceIntelligenceHandler messageDeviceIntelligenceHandler;
    /**
     * Used as the message id of every message-center entry this class posts, so all device entries
     * share one id.
     */
    public static final String MESSAGE_Partol_ID = "msg_device_intelligence_id";
    /**
     * Static counter passed to the notifier and incremented once per notification shown, so each
     * notification gets the next integer.
     */
    private static int queue = 0;
    private Runnable runnable;

    /**
     * Resetting the stored time to 0 lets parseMessage announce one stale message after each
     * creation of the instance.
     */
    private MessageDeviceIntelligenceHandler() {
        SharedPreferencesUtils.init(PublicApplication.getInstance()).put("MessageDeviceIntelligenceHandler_time", 0L);
    }

    /**
     * The first call creates the instance, which also resets the stored timestamp. Every later
     * call returns that same object without touching the preference.
     */
    public static MessageDeviceIntelligenceHandler getInstance() {
        if (messageDeviceIntelligenceHandler == null) {
            messageDeviceIntelligenceHandler = new MessageDeviceIntelligenceHandler();
        }
        return messageDeviceIntelligenceHandler;
    }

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
        // Wraps one BusinessMessageDTO in a MessageNotifyEvent and posts it on EventControler. The
        // content must be JSON with a "title" key. Otherwise a JSONException is thrown before the
        // post and caught below, so nothing reaches the message center. isForegroud is 1 or 0 as
        // computed by parseMessage.
        try {
            MessageNotifyEvent messageNotifyEvent = new MessageNotifyEvent("", isForegroud);
            List<BusinessMessageDTO> msgList = new ArrayList<BusinessMessageDTO>();
            BusinessMessageDTO msg = new BusinessMessageDTO();
            msg.setBusinessJson("IntelligentDeviceMessage");
            msg.setLoginUserId(ContextDTO.getCurrentUserId());
            // The parse happens before the post at the end of the try, so a malformed content
            // string leaves no partial event posted.
            JSONObject js = new JSONObject(content);
            msg.setMessageContent(js.getString("title"));
            msg.setMessageId(MESSAGE_Partol_ID);
            msg.setMessageName(type);
            msg.setMessageTime(time);
            msg.setMessageHead("");
            msg.setMessageType(1);
            msg.setDefaultId(R.drawable.icon_device_communicate);
            // The same icon is supplied twice: as a resource id and as an android.resource URI
            // string built by getResourcesUri.
            msg.setMessageBitmapHead(getResourcesUri(context, R.drawable.icon_device_communicate));
            msgList.add(msg);
            messageNotifyEvent.setBusinessMessages(msgList);
            messageNotifyEvent.setMsgCode("IntelligentDeviceMessage");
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
     * True whenever the lifecycle callback reports any running activity of the app. The decision
     * comes from that callback alone.
     */
    public static boolean isForeground(Context context) {
        Activity activity = PublicActivityLifeCycleCallback.isRunningActivity();
        return activity != null;
    }

    /**
     * Compares the top activity of the most recent task, from getRunningTasks(1), with className.
     * Returns false for a null context, an empty name, an empty task list or a different class.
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
     * Public entry point. All work happens in parseMessage.
     */
    public void handleMessage(MessagePacket packet) {
        parseMessage(packet);
    }

    /**
     * Loads the class by name through reflection and returns null if it is not on the classpath.
     */
    private Class<?> getMainActivity() {
        Class<?> mainActivity = null;
        try {
            mainActivity = Class.forName("com.jh.jhwebview.activity.JHWebViewActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return mainActivity;
    }


    /**
     * 解析多条消息
     *
     * @param packet
     */
    private void parseMessage(MessagePacket packet) {
        // Every step below runs once per message, in order. The singleton database helper is
        // fetched once per packet.
        List<JHMessage> messages = packet.getMessages();
        DeviceMessageOperate deviceMessageOperate = DeviceMessageOperate.getInstance(AppSystem.getInstance().getContext());
        for (JHMessage message : messages) {
            String content = message.getContent();
            // This is the receipt time, not the message's dateTime. It is stored as a decimal
            // string and also used as the message-center time.
            long currentTime = System.currentTimeMillis();
            // Storing happens first, so a message is saved even when its content lacks the fields
            // that later steps read.
            deviceMessageOperate.insertMessage(content, currentTime + "", packet.getProductSecondType());
            // Checks only whether the device message list screen is on top. The result drives the
            // refresh event and the 1/0 foreground flag.
            boolean isForegroud = isForeground(AppSystem.getInstance().getContext(),
                    "com.jh.live.message.ui.NotityDeviceMessageActivity");
            //更新列表显示
            if (isForegroud) {
                EventControler.getDefault().post(new OnDeviceMessageRefreshEvent(2));
            }
            //通知消息中心的消息
            saveMessageInMessageCenter(AppSystem.getInstance().getContext(),
                    content, isForegroud ? 1 : 0, "预警通知", currentTime);

            //显示手机提示消息（通知栏和横幅通知）
            showNotificationIntent(content);
            // Freshness gate for the announcement. A missing dateTime, or one without a '-', is
            // announced unconditionally. When dateTime is 30 s old, 30,000 ≤ 60,000 and it is
            // announced. When it is 90 s old, 90,000 > 60,000 and it falls to the stale branch.
            String dateTime = getValue(content, "dateTime");
            if (!TextUtils.isEmpty(dateTime) && dateTime.contains("-")) {
                // Parsed in the device's default time zone. A value in any other shape throws
                // ParseException.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    long ts = sdf.parse(dateTime).getTime();
                    // A dateTime in the future gives a negative difference and counts as fresh.
                    if ((System.currentTimeMillis() - ts) <= 60 * 1000) {
                        dealMethods(message);
                    } else {
                        // In the stale branch, a stored 0 means no stale message has been
                        // announced since the instance was created. Writing the current time means
                        // every later stale message is skipped.
                        if ((long) SharedPreferencesUtils.init(PublicApplication.getInstance()).get("MessageDeviceIntelligenceHandler_time", 0L) == 0) {
                            SharedPreferencesUtils.init(PublicApplication.getInstance()).put("MessageDeviceIntelligenceHandler_time", System.currentTimeMillis());
                            dealMethods(message);
                        }
                    }
                } catch (ParseException e) {
                    // An unparseable dateTime means no announcement, but the vibration below still
                    // runs.
                    e.printStackTrace();
                }
            } else {
                dealMethods(message);
            }
            //震动
            long[] pattern = {0, 1000, 1000};
            // Runs for every message, including stale ones that were not announced and ones whose
            // dateTime failed to parse.
            VibratorUtil.Vibrate(AppSystem.getInstance().getContext(), pattern, false);

        }
    }

    /**
     * Reads fields through getValue, so each missing key yields "". The body comes from "Content",
     * falling back to "content". A system notification is raised whenever title and body are
     * non-empty and the notifier component is found, whether or not the app is in front. An in-app
     * toast follows when an activity is running.
     */
    private void showNotificationIntent(String content) {
        String title = getValue(content, "title");
        String tip = getValue(content, "tip");
        String bodyValue = getValue(content, "Content");
        String body = TextUtils.isEmpty(bodyValue) ? getValue(content, "content") : bodyValue;
        String subtypeStr = getValue(content, "subType");
        String storeId = getValue(content, "storeId");
        String companyName = getValue(content, "companyName");
        String url = getValue(content, "url");
        int subType = -1;
        try {
            // A missing or non-numeric subType ("" included) throws NumberFormatException, which
            // is swallowed, so -1 is sent.
            subType = Integer.valueOf(subtypeStr);
        } catch (Exception e) {

        }
        IMessageNotify messageRemind = (IMessageNotify) ImplerControl.getInstance().getImpl("MessageRemind", "IMessageNotify", null);
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(body) && messageRemind != null) {
            // The notification targets NotificationReceiver. It carries the flag, subtype,
            // companyName and storeid extras under these exact key names.
            Intent notificationIntent = new Intent(AppSystem.getInstance().getContext(), NotificationReceiver.class);
            notificationIntent.putExtra("flag", "IntelligentDeviceMessage");
            notificationIntent.putExtra("subtype", subType);
            notificationIntent.putExtra("companyName", companyName);
            notificationIntent.putExtra("storeid", storeId);
            // queue++ passes the current counter value and then advances it. The random argument
            // lies in 300..1299 because nextInt(1000) returns 0..999.
            messageRemind.messageNotifyBroadcastReceiver("IntelligentDeviceMessage", tip, R.drawable.icon, title, body, notificationIntent, queue++, null, new Random().nextInt(1000) + 300, 2000);
        }
        if (isForeground(AppSystem.getInstance().getContext())) {
            if (Constans.dynamicsFragStatus) {
                // When dynamicsFragStatus is set, the toast is shown only if the configured app id
                // equals none of these five ids. When it is not set, the toast is always shown.
                if (!"APP_ID_PLACEHOLDER_1".equals(com.jh.system.application.AppSystem.getInstance().getAppConfigAppId()) && !"APP_ID_PLACEHOLDER_2".equals(com.jh.system.application.AppSystem.getInstance().getAppConfigAppId())
                        && !"APP_ID_PLACEHOLDER_3".equals(com.jh.system.application.AppSystem.getInstance().getAppConfigAppId())
                        && !"APP_ID_PLACEHOLDER_4".equals(com.jh.system.application.AppSystem.getInstance().getAppConfigAppId())
                        && !"APP_ID_PLACEHOLDER_5".equals(com.jh.system.application.AppSystem.getInstance().getAppConfigAppId())) {
                    noticeToast(PublicActivityLifeCycleCallback.isRunningActivity(), title, body, url);
                }
            } else {
                noticeToast(PublicActivityLifeCycleCallback.isRunningActivity(), title, body, url);
            }

        }
    }

    /**
     * Posts to the main looper so ToastManager runs on the UI thread whatever thread parseMessage
     * runs on. The context passed in is the running activity.
     */
    private void noticeToast(final Context context, final String title, final String body, final String url) {
        Handler handle = new Handler(Looper.getMainLooper());
        handle.post(runnable = new Runnable() {
            @Override
            public void run() {
                ToastManager.getInstance(context).makeToastSelfViewAnim(title, body, url, R.style.messageToast);
            }
        });

    }


    /**
     * Parses the whole string again on each call. Returns "" for non-JSON input, a null string or
     * a missing key. getString turns non-string values into text, so a numeric subType 3 comes
     * back as "3".
     */
    public String getValue(String message, String key) {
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
        // The spoken text comes from "Content", falling back to "content". An empty result ends
        // the method silently. Content that is not JSON is caught below, so nothing is spoken.
        try {
            String content = "";
            JSONObject jsonObject = new JSONObject(jhMessage.getContent());
            if (jsonObject.has("Content")) {
                content = jsonObject.getString("Content");
            } else if (jsonObject.has("content")) {
                content = jsonObject.getString("content");
            }
            if (TextUtils.isEmpty(content)) {
                return;
            }
            // The text travels to the player inside a BusinessContentDTO.
            final BusinessContentDTO parseDTO = new BusinessContentDTO();
            parseDTO.setContentData(content);
            //初始化 tts
            final IVoiceControllerInterface mIgetYozoController = (IVoiceControllerInterface) ImplerControl.getInstance()
                    .getImpl("VoiceAnnouncementComponent", "IVoiceControllerInterface", null);
            if (mIgetYozoController != null) {
                // Controller creation and playback run on the main handler, as does the
                // missing-plugin toast below.
                MainHandler.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Requests the "tts" controller and starts playback at once. The
                        // completion callback does nothing.
                        mIgetYozoController.getVoiceControler(AppSystem.getInstance().getContext(), "tts", new IVoicePlayInterface() {
                            @Override
                            public void playCompleted() {
                            }
                        }).onStartContent(parseDTO.getContentData());
                    }
                });
            } else
                BaseToastV.getInstance(AppSystem.getInstance().getContext()).showToastShort("缺少语音播放插件");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
