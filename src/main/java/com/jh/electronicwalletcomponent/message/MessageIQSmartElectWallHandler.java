/*
 * Processes wallet push messages passed on by IQSmartElectWallMessageHandler. Each JHMessage's
 * JSON content is stored in the local wallet table, then a refresh event and a message-center
 * summary are posted. A system notification is raised when the wallet message list is not on top,
 * and the content may be spoken aloud. The JSON is expected to carry "content" and "title", and
 * optionally "isBroadcast". Notification and speech plugins are looked up at run time through
 * ImplerControl and are skipped, or replaced by a toast, when absent.
 */
package com.jh.electronicwalletcomponent.message;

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
import com.jh.electronicwalletcomponent.message.bean.OnSmartElectWallRefreshEvent;
import com.jh.electronicwalletcomponent.message.db.SmartElectWallMesOperate;
import com.jh.eventControler.EventControler;
import com.jh.messagecentercomponentinterface.event.MessageNotifyEvent;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;
import com.jh.util.LogUtil;
import com.jh.voiceannouncementinterface.IVoiceControllerInterface;
import com.jh.voiceannouncementinterface.IVoicePlayInterface;
import com.jh.voiceannouncementinterface.dto.BusinessContentDTO;
import com.pelmedor.commonlib.IMessageNotify;
import com.pelmedor.commonlib.qgppubliccomponent.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电子钱包消息处理逻辑
 *
 */
public class MessageIQSmartElectWallHandler {
	/**
	 * Reassigned from the singleton getter at the start of every parseMessage call.
	 */
	private SmartElectWallMesOperate mChargePlatformMesOperate;
	public final static String CHARGE_PLATFORM_MESSAGE_ID = "iq_smart_elect_wall_msg_id";
	/**
	 * Wraps one message as a BusinessMessageDTO under code "JHECWalletMessage" and posts it on the
	 * event bus as a MessageNotifyEvent. content must be JSON with a "content" key; otherwise the
	 * JSONException is caught and nothing is posted.
	 */
	public static void saveMessageInMessageCenter(Context context, String content, int isNotify, String name, long time, int groupType){
		try {
			MessageNotifyEvent no = new MessageNotifyEvent("",  isNotify);
			List<BusinessMessageDTO> businessMessages = new ArrayList<BusinessMessageDTO>();
			BusinessMessageDTO dto = new BusinessMessageDTO();
			dto.setBusinessJson("JHECWalletMessage");
			dto.setMessageId(CHARGE_PLATFORM_MESSAGE_ID);
			dto.setLoginUserId(ContextDTO.getCurrentUserId());
			JSONObject contentObj = new JSONObject(content);
			dto.setMessageContent(contentObj.getString("content"));//消息内容
			dto.setMessageName(name);
			dto.setMessageTime(time);
			dto.setMessageHead("");

			dto.setMessageType(1);
			dto.setDefaultId(R.drawable.icon_communicate);
			dto.setMessageBitmapHead(getResourcesUri(context, R.drawable.icon_communicate));
			businessMessages.add(dto);
			no.setBusinessMessages(businessMessages);
			no.setMsgCode("JHECWalletMessage");
			
			EventControler.getDefault().post(no);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private static String getResourcesUri(Context context, int id) {
        Resources resources = context.getResources();
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + resources.getResourcePackageName(id) + '/'
                + resources.getResourceTypeName(id) + '/'
                + resources.getResourceEntryName(id);
    }
	
	/**
	 * 判断应用是否有页面在前台
	 * @param context 上下文
	 * @return true：在前台，false：不在前台
	 */
	public static boolean isForeground(Context context) {
		// Returns true whenever the lifecycle callback reports any running activity of the app;
		// the context argument plays no part in the result.
		Activity runningActivity = PublicActivityLifeCycleCallback.isRunningActivity();
		if (runningActivity != null)
			return true;
		return false;
	}
	
	/**
	 * 检测Activity是否在运行 (获取当前正在前台的Activity)
	 * 
	 * @param context
	 * @param activityName
	 *            完整类名
	 * @return 是否为栈顶的Activity
	 */
	public static boolean isForeground(Context context, String activityName) {
		boolean isForeground = false;
		if (context != null && !TextUtils.isEmpty(activityName)) {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			// Only the top task is queried, so the result is true only when that task's top
			// activity has exactly the full class name given.
			List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
			if (tasks != null && tasks.size() > 0) {
				ComponentName componentTopActivity = tasks.get(0).topActivity;
				String topActivityName = componentTopActivity.getClassName();
				isForeground = activityName.equals(topActivityName);
			}
		}
		return isForeground;
	}

	public void handleMessage(final MessagePacket msg) {
		parseMessage(msg);
		
	}

	private void parseMessage(MessagePacket msg) {
		List<JHMessage> msgs = msg.getMessages();
		mChargePlatformMesOperate = SmartElectWallMesOperate.getInstance(AppSystem.getInstance().getContext());
		for (JHMessage cm : msgs) {
			String content = cm.getContent();
			LogUtil.println("-----parseMessage--"+content);
			long time = System.currentTimeMillis();
			// Repeats the caller's product-type check, so a direct call with another product type
			// stores and posts nothing.
			if (IQSmartElectWallMessageHandler.CHARGE_PLATFORM_MES_TYPE.equals(msg.getProductType())) {
				// The row is inserted before the refresh event is posted, so listeners that reload
				// from the table see the new message.
				mChargePlatformMesOperate.insertMessage(content,time);
				boolean isForegroud = isForeground(AppSystem.getInstance().getContext(), 
						"com.jh.electronicwalletcomponent.message.ui.activitys.SmartElectWallMessageListActivity");//是否在前台
				EventControler.getDefault().post(new OnSmartElectWallRefreshEvent(1));
				// isNotify is 1 when the list screen is on top and 0 otherwise.
				saveMessageInMessageCenter(AppSystem.getInstance().getContext(), content, isForegroud ? 1:0, 
						"电子钱包消息", time,1);
				
				// No system notification is raised while the list screen is on top, because the
				// refresh event already updates it.
				if (!isForegroud) {
					showNotificationIntent(content, 1);
				}
				dealMethods(cm);
				
			}
		}
	}


	
	private void dealMethods(JHMessage cm) {
		try {
			// This default text is used only when the JSON has no "content" key.
			String contentString = "有新消息了,请及时处理!";
			JSONObject json = new JSONObject(cm.getContent());
			if (json.has("content")) {
				contentString = json.getString("content");
			}
			boolean isBroadcast = false;
			if (json.has("isBroadcast")) {
				isBroadcast = json.getBoolean("isBroadcast");
			}
			if (TextUtils.isEmpty(contentString)) {
				return;
			}
			// Speech happens only for non-empty content with isBroadcast true; for example
			// {"content":"x"} is stored and notified above but not spoken.
			if (!isBroadcast) {
				return;
			}
			
			final BusinessContentDTO parseDTO = new BusinessContentDTO();
			parseDTO.setContentData(contentString);
			final IVoiceControllerInterface mIgetYozoController = (IVoiceControllerInterface) ImplerControl
					.getInstance().getImpl("VoiceAnnouncementComponent", "IVoiceControllerInterface", null);
			if (mIgetYozoController != null) {
				// The voice controller is created and started on the main thread through
				// MainHandler, not on the thread that delivered the message.
				MainHandler.getHandler().post(new Runnable() {

					@Override
					public void run() {
						mIgetYozoController.getVoiceControler(AppSystem.getInstance()
								.getContext(), "tts",
								new IVoicePlayInterface() {

									@Override
									public void playCompleted() {
									}
								}).onStartContent(parseDTO.getContentData());
					}
				});

			} else {
				// This toast can only appear for messages that asked to be broadcast.
				BaseToastV.getInstance(AppSystem.getInstance().getContext()).showToastShort("缺少语音播放插件");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 弹出通知
	 */
	private void showNotificationIntent(String msg, int type) {
		try {
			JSONObject json = new JSONObject(msg);
			// Ticker and title both come from "title". A missing "title" or "content" throws, and
			// the catch below swallows it, so no notification is shown.
			String tickerContent = json.getString("title");
			String title = json.getString("title");
			String contentString = json.getString("content");
			IMessageNotify iMessageNotifer = (IMessageNotify) ImplerControl.getInstance().getImpl("MessageRemind", "IMessageNotify", null);
			if (iMessageNotifer != null) {
				Class<?> cls = getMsgActivity(type);
				Intent i = new Intent(AppSystem.getInstance().getContext(), cls);
				// NEW_TASK is needed because the intent starts from the application context rather
				// than an activity; CLEAR_TOP brings back an existing list screen in the stack
				// instead of adding another.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("flag", "elect_wall_message_Notify");
				String groupId = "JHECWalletMessage";
				// The post-increment gives each notification in this process the next number, 0,
				// 1, 2 and so on; nextInt(1000) + 300 falls in the range 300 to 1299.
				iMessageNotifer.messageNotify(groupId, title, R.drawable.icon, tickerContent, contentString, i,
					charge_platform_queue++, null, new Random().nextInt(1000) + 300, 2000);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据消息类型返回open的类
	 */
	private Class<?> getMsgActivity(int type) {
		// The class is loaded by name, type is not consulted, and the method returns null if the
		// class cannot be loaded.
		Class<?> class1 = null;
		try {
			class1 = Class
					.forName("com.jh.electronicwalletcomponent.message.ui.activitys.SmartElectWallMessageListActivity");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return class1;

	}

	/**
	 * Static, so the count is shared by every handler instance and starts again at 0 in each new
	 * process.
	 */
	private static int charge_platform_queue = 0;
}
