/*
 * Handles incoming supervise push packets. For each message it extracts the exposeNoticeDTO JSON,
 * stores it locally with a type flag chosen from the packet's second type, and posts a refresh
 * event. It then forwards a summary entry to the message center and, when the notice detail screen
 * is not on top, raises a system notification. handleMessage is the entry point and parseMessage
 * drives the rest through the static helpers. The static queue counter is shared by all instances
 * and is passed to every notification.
 */
package com.jh.supervisecom.message.message;

import android.app.ActivityManager;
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
import com.jh.messagecentercomponentinterface.event.MessageNotifyEvent;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;
import com.jh.supervisecom.R;
import com.jh.supervisecom.message.datebase.WidelyUserMesOperate;
import com.jh.supervisecom.message.modle.OnUserRefreshEvent;
import com.jh.util.LogUtil;
import com.pelmedor.commonlib.IMessageNotify;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageOperateHandler {
    /**
     * Fixed message id set on every entry this class posts to the message center, so all supervise
     * notices carry the same id.
     */
    public static final String MESSAGE_SUPERVISE_ID  = "msg_supervise_id";
    /**
     * Passed to messageNotify and post-incremented, so the first notification gets 0, the next 1,
     * and so on.
     */
    private static int queue;
    /**
     * msg must be JSON with a "title" key. Invalid JSON or a missing title throws JSONException,
     * which is caught and printed, so no event is posted. The isforeground argument reaches the
     * event as 1 or 0.
     */
    public static void saveMessageInMessageCenter(Context context,String msg, int isforeground, String messageName, long currentTimeMillis){
        try {
            JSONObject json = new JSONObject(msg);
            String msgTitle = json.getString("title");
            MessageNotifyEvent event = new MessageNotifyEvent("", isforeground);
            List<BusinessMessageDTO> businessMessages = new ArrayList<BusinessMessageDTO>();
            BusinessMessageDTO businessMessageDTO = new BusinessMessageDTO();
            // The same literal is used as the event's msgCode below and as the notification type
            // in showNotificationIntent.
            businessMessageDTO.setBusinessJson("JHSuperviseManagerMessageType");
            businessMessageDTO.setLoginUserId(ContextDTO.getCurrentUserId());
            businessMessageDTO.setMessageContent(msgTitle);
            businessMessageDTO.setMessageId(MessageOperateHandler.MESSAGE_SUPERVISE_ID);
            businessMessageDTO.setMessageName(messageName);
            businessMessageDTO.setMessageTime(currentTimeMillis);
            businessMessageDTO.setMessageHead("");
            businessMessageDTO.setMessageType(1);
            businessMessageDTO.setDefaultId(R.drawable.icon_report);
            // Besides the raw drawable id set above, the icon is also given as an android.resource
            // URI built by getResourcesUri.
            String messageBitmapHead = getResourcesUri(context,R.drawable.icon_report);
            businessMessageDTO.setMessageBitmapHead(messageBitmapHead);
            businessMessages.add(businessMessageDTO);
            event.setBusinessMessages(businessMessages);
            event.setMsgCode("JHSuperviseManagerMessageType");
            EventControler.getDefault().post(event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static String getResourcesUri(Context context, int id) {
        Resources resources = context.getResources();
        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" +
                resources.getResourcePackageName(id) +
                "/" +
                resources.getResourceTypeName(id) +
                "/" +
                resources.getResourceEntryName(id);
        return uriPath;
    }
    /**
     * Returns true whenever PublicActivityLifeCycleCallback reports any running activity, and
     * context is ignored. Unlike the two-argument overload, it does not check which activity is
     * running.
     */
    public static boolean isForeground(Context context ) {
        if (PublicActivityLifeCycleCallback. isRunningActivity() != null) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 判断某个界面是否在前台
     *
     * @param context 进行判断的 Context 对象，建议使用应用的全局 Context 对象进行判断
     * @param className  需要检查是否在前台的 Activity全路径
     * @return boolean 当前界面是否在前台（也就是说这个界面已经被打开而且没有finish掉）
     */
    public static boolean isForeground(Context context,String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获得当前最近运行的 Task 列表，传入的数字代表最多可以获得多少个
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            // 获得最新启动的那个 Task
            ActivityManager.RunningTaskInfo taskInfo = list.get(0);
            // 在最新启动的这个里面在查找一下参考的界面
            if (className.equals(taskInfo.topActivity.getClassName())) {
                return true;
            }
        }
        return false;
    }
    public void handleMessage(MessagePacket message) {
        parseMessage(message);
    }

    private void parseMessage(MessagePacket message) {
        List<JHMessage> messages = message.getMessages();
        // The database helper is fetched once per packet with the application context and reused
        // for every message.
        WidelyUserMesOperate instance = WidelyUserMesOperate.getInstance(AppSystem.getInstance().getContext());
        for (JHMessage jhMessage:messages){
            String business = jhMessage.getContent();
            // Each message is parsed on its own, so a JSONException from one (for example, a
            // missing exposeNoticeDTO key) skips only that message.
            try {
                JSONObject jsonObject = new JSONObject(business);
                String json = jsonObject.getString("exposeNoticeDTO");
                LogUtil.println("-----parseMessage--"+ json);
                // The same timestamp becomes the stored row's time string and the message-center
                // time, so both agree.
                long currentTimeMillis = System.currentTimeMillis();
                // Second type "1" stores the notice with flag "0" and "2" with flag "1". Any other
                // value stores nothing, but the refresh event, message-center entry and
                // notification below still run.
                if(message.getProductSecondType().equals("1")){
                    instance.insertMessage(json, currentTimeMillis + "","0");
                }else if(message.getProductSecondType().equals("2")){
                    instance.insertMessage(json, currentTimeMillis + "","1");
                }
                EventControler.getDefault().post( new OnUserRefreshEvent(1));

                // Foreground here means the notice detail activity is on top; the flag is sent to
                // the message center as 1 or 0 and suppresses the system notification.
                boolean isforeground = isForeground(AppSystem.getInstance().getContext(), "com.jh.supervisecom.message.aitivities.NotifySuperviseContentActivity");
                saveMessageInMessageCenter(AppSystem.getInstance().getContext(),json,isforeground?1:0,"直通老板通知",currentTimeMillis);
                if (!isforeground){
                    showNotificationIntent(json);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 创建Notifycation
     */
    private void showNotificationIntent(String msg) {
        // "title" is read twice and serves as both notification name and title. A missing title or
        // content throws, and since any Exception is caught, no notification is shown.
        try {
            JSONObject json = new JSONObject(msg);
            String msgTitle = json.getString("title");
            String messageName = json.getString("title");
            String msgContent = json.getString("content");
            // The notifier is looked up from ImplerControl by name; if none is registered the
            // result is null and nothing is shown.
            IMessageNotify mMessageNotify = (IMessageNotify) ImplerControl.getInstance().getImpl("MessageRemind",
                    "IMessageNotify", null);
            if (mMessageNotify != null) {
                Class<?> cls = getMsgActivity();
                Intent it = new Intent(AppSystem.getInstance().getContext(), cls);
                // NEW_TASK allows the intent to be started from a non-activity context such as the
                // application context it was built with. CLEAR_TOP removes any activities above an
                // existing instance of the target in that task.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                it.putExtra("flag", "messageNotify");
                // queue++ passes the current count and then increments it. The random argument
                // lies between 300 and 1299, since nextInt(1000) yields 0 to 999.
                mMessageNotify.messageNotify("JHSuperviseManagerMessageType",
                        messageName, R.drawable.icon,msgTitle, msgContent, it,
                        queue++, null, new Random().nextInt(1000) + 300//时间
                        , 2000);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    /**
     * Resolves the detail activity by name and returns null on ClassNotFoundException.
     */
    private Class<?> getMsgActivity() {
        Class<?> cls = null;
        try {
                cls = Class.forName("com.jh.supervisecom.message.aitivities.NotifySuperviseContentActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return cls;
    }
}
