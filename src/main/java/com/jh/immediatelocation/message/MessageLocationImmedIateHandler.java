/*
 * Handles location messages that arrive as JSON strings. While a user is logged in, each message
 * is stored, the open message screen is refreshed, and an entry is posted to the message center.
 * Every message is then shown as a system notification or an in-app toast, depending on whether
 * any activity is running.
 */
package com.jh.immediatelocation.message;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jh.callback.PublicActivityLifeCycleCallback;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.commonlib.immediatelocation.R;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.immediatelocation.ToastManager;
import com.jh.immediatelocation.database.LocationImmediateOperate;
import com.jh.immediatelocation.receive.NotificationReceiver;
import com.jh.immediatelocationinterface.model.LocationImmedlateRefreshEvent;
import com.jh.messagecentercomponentinterface.event.MessageNotifyEvent;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;
import com.pelmedor.commonlib.IMessageNotify;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageLocationImmedIateHandler {

	/**
	 * Same id literal that MessageCenterReceiver puts on its query entry.
	 */
	public final static String MESSAGE_ID = "location_immediate_message";
	private Runnable runnable;

	/**
	 * Static, so one counter is shared by all instances; it is incremented on each notification
	 * posted.
	 */
	private static int queue;

	/**
	 * Posts a single-item MessageNotifyEvent on the EventControler bus, with content taken from
	 * the JSON "title" field. getString throws when "title" is missing, so such a message posts
	 * nothing and only prints a stack trace.
	 */
	public static void saveMessageInMessageCenter(Context context, String json, int isTop, String stringSecond, long time) {

        try {

            MessageNotifyEvent event = new MessageNotifyEvent("", isTop);
            List<BusinessMessageDTO> businessMessages = new ArrayList<BusinessMessageDTO>();
            BusinessMessageDTO dto = new BusinessMessageDTO();
            dto.setBusinessJson("JHMsgRemindMessage");
            dto.setLoginUserId(ContextDTO.getCurrentUserId());
            JSONObject jsonObject = new JSONObject(json);
            dto.setMessageContent(jsonObject.getString("title"));
            dto.setMessageId(MESSAGE_ID);
            dto.setMessageName(stringSecond);
            dto.setMessageTime(time);
            dto.setMessageHead("");
            dto.setMessageType(1);
            dto.setDefaultId(R.drawable.icon_communicate);
            dto.setMessageBitmapHead(getResourcesUri(context, R.drawable.icon_communicate));
            businessMessages.add(dto);
            event.setBusinessMessages(businessMessages);
            event.setMsgCode("JHMsgRemindMessage");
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
	public static boolean isForeground(Context context){
		if(PublicActivityLifeCycleCallback.isRunningActivity() !=null ){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Checks only the top activity of the most recent task against a fully qualified class name; a
	 * null context, an empty name or an empty task list gives false.
	 */
	public static boolean isForeground(Context context, String className) {

		if (context == null || TextUtils.isEmpty(className)) {

			return false;

		}

		ActivityManager am = (ActivityManager) context

		.getSystemService(Context.ACTIVITY_SERVICE);

		List<RunningTaskInfo> list = am.getRunningTasks(1);

		if (list != null && list.size() > 0) {

			ComponentName cpn = list.get(0).topActivity;

			if (className.equals(cpn.getClassName())) {

				return true;

			}

		}

		return false;

	}

	
	public MessageLocationImmedIateHandler(){
	}

    public void handleMessage(MessagePacket messagePacket) {
		
		String producttype = messagePacket.getProductSecondType();

		if("1".equals(producttype)){
            parseMessage(messagePacket);
		}
	}

	private void parseMessage(MessagePacket messagePacket) {
        List<JHMessage> jhMessages = messagePacket.getMessages();
        LocationImmediateOperate messageOperate = LocationImmediateOperate.getInstance(AppSystem.getInstance().getContext());
		boolean isVison = false;
        for (JHMessage jhMessage : jhMessages) {
            String json = jhMessage.getContent();

            // One timestamp per message is shared by the database row and the message-center
            // entry.
            long time = System.currentTimeMillis();
            if (ILoginService.getIntance().isUserLogin()) {
                try {
                    // A storage failure is swallowed, so the refresh, message-center post and
                    // notification still happen.
                    messageOperate.insertMessage(json, time + "");
                } catch (Exception e) {
                    e.getMessage();
                }
                // When the message screen is on top it reloads through the refresh event, and the
                // entry is posted with isTop 1 instead of 0.
                isVison = isForeground(AppSystem.getInstance().getContext(), "com.jh.immediatelocation.activity.LocationImmedIateMessageActivity");
                if (isVison) {
                    EventControler.getDefault().post(new LocationImmedlateRefreshEvent(1));
                }
                saveMessageInMessageCenter(AppSystem.getInstance().getContext(), json, isVison?1:0, "消息提醒", time);
            }
            // Runs even when no user is logged in, so unstored messages are still announced.
            showNotificationIntent(json);
        }
    }

	

	/**
	 * Nothing is shown unless title and content are both non-empty and an IMessageNotify
	 * implementation is registered.
	 */
	private void showNotificationIntent(String json){

		String title = getValue(json,"title");
		String tip = getValue(json,"tip");
		String content = getValue(json,"content");
		String subType = getValue(json,"subType");
		String storeId =getValue(json,"storeId");
		String companyName =getValue(json,"companyName");//企业名称
		String taskId = getValue(json,"taskId");
		String url  = getValue(json,"url");

		IMessageNotify messageNotify = (IMessageNotify) ImplerControl.getInstance().getImpl("MessageRemind", "IMessageNotify", null);
		if(!TextUtils.isEmpty(title)&&!TextUtils.isEmpty(content)){
			if(messageNotify!=null){
				// 应用不在前台时发通知栏消息，否则弹出自定义提示
				if(!isForeground(AppSystem.getInstance().getContext())){
					Intent intent = new Intent(AppSystem.getInstance().getContext(), NotificationReceiver.class);
					intent.putExtra("flag", "JHMsgRemindMessage");
					intent.putExtra("title",title );
					intent.putExtra("content", content);
					intent.putExtra("taskId", taskId);
					intent.putExtra("url", url);
					// The NotificationReceiver intent carries title, content, taskId and url for
					// the tap. The random argument ranges from 300 to 1299.
					messageNotify.messageNotifyBroadcastReceiver("JHMsgRemindMessage", tip, R.drawable.icon, title, content, intent,queue++,null, new Random().nextInt(1000)+300,2000);
				}else{
					noticeToast(AppSystem.getInstance().getContext(),title,content,url);
				}
			}

		}



	}
	/**
	 * Uses optString, so a missing field or data that is not valid JSON both yield "".
	 */
	public String getValue(String data,String filed){
        JSONObject jsonObject;
        String value = "";
		try {
			jsonObject = new JSONObject(data);
            value = jsonObject.optString(filed);
        }catch (Exception e){
            value = "";
        }
        return value;
    }

	/**
	 * Posting to the main looper puts the toast on the UI thread whatever thread delivered the
	 * message; each call replaces the stored runnable.
	 */
	private void	 noticeToast(final Context context, final String title, final String content, final String url) {
		Looper mainLooper = Looper.getMainLooper();
		final Handler handler = new Handler(mainLooper);
		runnable = new Runnable() {
			@Override
			public void run() {
				ToastManager toast = ToastManager.getInstance(AppSystem.getInstance().getContext());
				toast.makeToastSelfViewAnim(title, content, url, R.style.messageToast);
			}
		};
		handler.post(runnable);
	}
}
