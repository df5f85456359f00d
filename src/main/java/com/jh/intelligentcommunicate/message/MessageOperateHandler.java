/*
 * Handles incoming message packets and processes only those whose second product type is "1". For
 * each message it uploads the read status, stores the message in the local database, posts a
 * refresh event and adds an entry to the message center. It shows a system notification only when
 * the communicate list screen is not the top activity. One foreground check per message sets both
 * the message-center state (1 on top, 0 otherwise) and whether a notification is shown. A static
 * counter shared by all instances is passed to each notification and then incremented.
 */
package com.jh.intelligentcommunicate.message;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.google.gson.Gson;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.database.CommunicateMesOperate;
import com.jh.intelligentcommunicate.model.OnCommunicateRefreshEvent;
import com.jh.intelligentcommunicate.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.messagecentercomponentinterface.event.MessageNotifyEvent;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;
import com.jh.publiccontact.reflect.JHWebReflection;
import com.jh.util.LogUtil;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.IMessageNotify;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageOperateHandler {

    /**
     * Shared by all handlers; each shown notification takes the current value and increments it,
     * so successive notifications get 0, 1, 2 and so on.
     */
    private static int queue = 0;

    /**
     * 总入口
     */
    public void handleMessage(MessagePacket message) {
        // Packets of any other second type are dropped without any effect.
        if (message.getProductSecondType().equals("1")) {
            parseMessage(message);
        }
    }

    /**
     * 接收并处理消息
     * @param messagePacket
     */
    private void parseMessage(MessagePacket messagePacket) {
        List<JHMessage> jhMessageList = messagePacket.getMessages();
        // One database helper serves every message in the packet.
        CommunicateMesOperate operate = CommunicateMesOperate.getInstance(
                AppSystem.getInstance().getContext());
        // Messages are handled one at a time, in packet order.
        for (JHMessage jhMessage : jhMessageList) {
            String messageData = jhMessage.getContent();
            // The read-status upload is started before the message is stored, and nothing waits
            // for its result.
            updateReleaseReadStatus(messageData);
            LogUtil.println("-----parseMessage--" + messageData);
            //获取当前时间(long类型)
            long currentTime = System.currentTimeMillis();
            //消息插入本地数据库
            operate.insertMessage(messageData, currentTime + "");
            //通知界面更新数据
            EventControler.getDefault().post(new OnCommunicateRefreshEvent(1));
            //判断智慧通讯界面是否在前台
            boolean foreground
                    = isForeground(AppSystem.getInstance().getContext(),
                    "com.jh.intelligentcommunicate.activitys.MsgCommunicateListActivity");
            //消息插入消息中心
            saveMessageInMessageCenter(AppSystem.getInstance().getContext(),
                    messageData, foreground == true ? 1 : 0, "智慧通知", currentTime);
            //智慧通讯界面不在前台，弹出通知
            if (!foreground) {
                // Reached only when the foreground check is false, so a user already on the list
                // screen gets no system notification.
                showNotificationIntent(messageData);
            }
        }
    }

    /**
     * 消息已读上传接口
     * @param messageData
     */
    private void updateReleaseReadStatus(String messageData) {
        // The POST parameters are the releaseId and userId parsed from the message JSON.
        Map<String, String> params = new ArrayMap<String, String>();
        MessageDTO messageDTO = new Gson().fromJson(messageData,MessageDTO.class);
        params.put("releaseId",messageDTO.getReleaseId());
        params.put("userId",messageDTO.getUserId());
        // Both callbacks are empty, so the upload's outcome changes nothing locally.
        HttpRequestUtils.postHttpData(params, HttpUtils.updateReleaseReadStatusUrl(), new ICallBack<String>() {
            @Override
            public void success(String response) {
            }

            @Override
            public void fail(String error, boolean netWork) {

            }

        }, String.class);
    }

    /**
     * 消息插入到消息中心
     *
     * @param context
     * @param messageData
     */
    public static void saveMessageInMessageCenter(Context context, String messageData,
                                                  int messageState, String messageName, long currentTime) {
        // Builds one BusinessMessageDTO tagged "storesmartmsg", using the message's "title" as its
        // content, wraps it in a MessageNotifyEvent that carries messageState, and posts the event
        // on the event bus. If messageData is not JSON or has no "title", the JSONException is
        // caught and no event is posted.
        try {
            //消息中心事件
            MessageNotifyEvent event = new MessageNotifyEvent(
                    "", messageState);
            List<BusinessMessageDTO> datas = new ArrayList<BusinessMessageDTO>();
            BusinessMessageDTO date = new BusinessMessageDTO();
            // 业务消息的标识
            date.setBusinessJson("storesmartmsg");
            // 登录用户id
            date.setLoginUserId(ContextDTO.getCurrentUserId());
            // 消息推送的内容
            date.setMessageContent(new JSONObject(messageData).getString("title"));
            date.setMessageId("msg_communicate_id");
            // 消息推送的名称
            date.setMessageName(messageName);
            // 消息推送的时间
            date.setMessageTime(currentTime);
            // 消息推送头像的网络路径
            date.setMessageHead("");
            // 消息的类型
            date.setMessageType(1);
            // 设备头像异常的默认置
            date.setDefaultId(R.drawable.icon_communicate);
            // The head image is an android.resource URI for the same drawable that serves as the
            // default.
            date.setMessageBitmapHead(getResourcesUri(context, R.drawable.icon_communicate));
            datas.add(date);
            event.setBusinessMessages(datas);
            // The message code equals the business tag set on the DTO.
            event.setMsgCode("storesmartmsg");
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
     * 弹出通知
     * @param messageData
     */
    private void showNotificationIntent(String messageData) {
        // A missing "title", "tip" or "content" key, or any other exception, is logged, and no
        // notification is shown.
        try {
            Log.d("MESSAGE_INFO",messageData);
            JSONObject object = new JSONObject(messageData);
            String title = object.getString("title");
            String tip = object.getString("tip");
            String content = object.getString("content");

            // The notifier is looked up from the "MessageRemind" component; if none is registered,
            // no notification is shown.
            IMessageNotify messageNotify = (IMessageNotify) ImplerControl.getInstance()
                    .getImpl("MessageRemind", "IMessageNotify", null);
            if (null != messageNotify) {
                Intent intent = null;
                MessageDTO dto = new Gson().fromJson(messageData, MessageDTO.class);
                // If the message has a non-empty linkUrlInfo, its first entry opens in a web view
                // with no extra parameters appended; otherwise the intent targets the communicate
                // list activity.
                if(dto.getLinkUrlInfo()!=null&&dto.getLinkUrlInfo().size()>0){
                    String url = (String) dto.getLinkUrlInfo().get(0);
                    JHWebViewData data = new JHWebViewData();
                    data.setUrl(url);
                    data.setNonAppendJhParams(true);
                    intent = JHWebReflection.getJHWebViewActIntent(AppSystem.getInstance().getContext(),data);
                }else{
                    Class<?> mClass = getMsgActivity();
                    intent = new Intent(AppSystem.getInstance().getContext(), mClass);
                }
                // The "flag" extra marks that the screen was opened from a notification.
                intent.putExtra("flag","messageNotify");
                // queue++ passes the current counter value and then increments it; the random
                // argument lies in 300..1299, because nextInt(1000) yields 0..999.
                messageNotify.messageNotify("storesmartmsg", tip,
                        R.drawable.icon, title,
                        content, intent, queue++, null, new Random().nextInt(1000) + 300, 2000);
            }
        } catch (Exception e) {
            Log.e("MESSAGE_INFO", "showNotificationIntent failed", e);
        }
    }

    /**
     * Loads the list activity class by name and returns null if the class is not found.
     */
    private Class<?> getMsgActivity() {
        Class<?> class1 = null;
        try {
            class1 = Class.forName("com.jh.intelligentcommunicate.activitys.MsgCommunicateListActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return class1;
    }

    /**
     * 判断某个界面是否在前台
     *
     * @param context   Context
     * @param className 要判断的界面
     * @return 是否在前台显示
     */
    public static boolean isForeground(Context context, String className) {
        // A null context or an empty class name gives false without querying the system.
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is read; the result is true only when that task's top activity has
        // exactly this class name.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
