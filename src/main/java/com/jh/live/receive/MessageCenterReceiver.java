/*
 * Answers message-center events for several business message groups. A query builds one summary
 * BusinessMessageDTO per requested group code from the newest stored message of that group. A
 * delete clears that group's local store, and a click opens that group's list screen. A count
 * event is forwarded to the launcher badge. Each group is keyed by the same code string in all
 * handlers, and the query writes that code into businessJson, which the delete and click handlers
 * compare case-insensitively against the event's json. All stores are reached with the application
 * context from AppSystem.
 */
package com.jh.live.receive;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.live.activitys.MsgListActivity;
import com.jh.live.db.DBHelper;
import com.jh.live.message.database.CheJianMessageOperate;
import com.jh.live.message.database.DeviceMessageOperate;
import com.jh.live.message.database.GameMessageOperate;
import com.jh.live.message.database.PurchaseMessageOperate;
import com.jh.live.message.database.SettledMessageOperate;
import com.jh.live.message.database.SmartGroupDiningOperate;
import com.jh.live.message.model.ChejianDTO;
import com.jh.live.message.model.DeviceMessageDTO;
import com.jh.live.message.model.GameMessageDTO;
import com.jh.live.message.model.PurchaseMessageDTO;
import com.jh.live.message.model.SettleMessageDTO;
import com.jh.live.message.model.SmartGroupDiningDto;
import com.jh.live.message.ui.GameMessageListActivity;
import com.jh.live.message.ui.NotityDeviceMessageActivity;
import com.jh.live.message.ui.PurchaseMessageListActivity;
import com.jh.live.message.ui.SettledMessageListActivity;
import com.jh.live.message.ui.SmartGroupDiningMsgActivity;
import com.jh.live.message.utils.NotifyIcon;
import com.jh.live.moringcheck.MoreCheckListActivity;
import com.jh.live.utils.DateHelper;
import com.jh.messagecentercomponentinterface.event.BusinessMessageClickEvent;
import com.jh.messagecentercomponentinterface.event.CommunicateEvent;
import com.jh.messagecentercomponentinterface.event.MessageCenterDeleteEvent;
import com.jh.messagecentercomponentinterface.event.MessageCenterInitEvent;
import com.jh.messagecentercomponentinterface.event.MessageCenterQueryDataEvent;
import com.jh.messagecentercomponentinterface.model.BusinessGroupDTO;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;
import com.jh.qgp.utils.Utils;
import com.jh.util.LogUtil;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields, so every handler reads its data fresh from the databases and AppSystem on each
 * call.
 */
public class MessageCenterReceiver {
	/**
	 * Only writes a log line; nothing is prepared here because the other handlers fetch everything
	 * they need per call.
	 */
	public void onEvent(MessageCenterInitEvent event) {
		Log.e("liugl==violation_rece", "息中心初始化");
	}

	/**
	 * Returns a map from business code to a one-element list holding that group's summary entry.
	 * Example: a request with keys AIWarningIdntify and JhGameMessage, where only the game store
	 * has a row, yields {JhGameMessage=[summary]}. Every summary gets messageType 1, an empty head
	 * and an android.resource URI of its default icon as the bitmap head.
	 */
	public Map<String, List<BusinessMessageDTO>> onEventSync(
			final MessageCenterQueryDataEvent event) {
		LogUtil.println("----" + event.getCode_Group());
		Map<String, BusinessGroupDTO> code_Group = event.getCode_Group();
		// A null group map means nothing was asked for, and the caller gets null, the same value
		// as when no group matched.
		if (code_Group == null) {
			return null;
		}
		// Filled only for groups that produce a summary; whether it is empty decides between
		// returning it and null at the end.
		Map map = new HashMap<String, List<BusinessMessageDTO>>();

		// AI智能通知的最后一条消息
		if (code_Group
				.containsKey("AIWarningIdntify")) {
			List messageDtos = new ArrayList<BusinessMessageDTO>();

			ILoginService.getIntance().getLastUserId();
			DBHelper dbHelper = new DBHelper(AppSystem.getInstance()
					.getContext());
			// The AI group reads its newest row as a JSONObject from DBHelper, while the other
			// groups get typed DTOs from their getInstance helpers.
			JSONObject jsonObject = dbHelper.getMsgLastDto();
			if (jsonObject != null) {
				BusinessGroupDTO business = code_Group
						.get("AIWarningIdntify");
				LogUtil.println("---MessageCenterQueryDataEvent--"
						+ (business == null));
				// A code present as a key but mapped to null is skipped, so containsKey alone does
				// not put the code in the result.
				if (business != null) {
					String sessionId = business.getSessionId();
					BusinessMessageDTO messageDto = new BusinessMessageDTO();
					// A fixed id per group means every query yields an entry with the same id for
					// this group.
					messageDto
							.setMessageId("msg_store_violaiton_self_id");
					// The group's session id becomes the parent id, tying the entry to its group.
					messageDto.setParentId(sessionId);
					messageDto.setLoginUserId(ContextDTO.getCurrentUserId());
					messageDto.setBusinessJson("AIWarningIdntify");
					// A missing title gives empty content; a JSONException leaves the content
					// unset.
					try {
						if (jsonObject.has("title")) {
							messageDto.setMessageContent(jsonObject.getString("title"));
						} else {
							messageDto.setMessageContent("");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					messageDto.setMessageName("AI智能通知");
					messageDto
							.setBusinessCode("AIWarningIdntify");
					long time;
					try {
						// subDate is formatted by DateHelper.getformatTime and parsed as a long. A
						// result of 0, a missing subDate, or any exception while reading,
						// formatting or parsing falls back to the current time.
						if (jsonObject.has("subDate")) {
							time = Long.parseLong(""
									+ DateHelper.getformatTime(jsonObject
											.getString("subDate")));
							if (time == 0) {
								time = System.currentTimeMillis();
							}
						} else {
							time = System.currentTimeMillis();
						}

					} catch (Exception e) {
						time = System.currentTimeMillis();
					}
					messageDto.setMessageTime(time);
					messageDto.setMessageHead("");
					messageDto.setMessageType(1);
					// The drawable id is kept as the default icon, and the same resource is turned
					// into a URI string by getResourcesUri for the bitmap head.
					messageDto.setDefaultId(R.drawable.icon);
					String resourcesUri = getResourcesUri(AppSystem.getInstance()
							.getContext(), R.drawable.icon);
					messageDto.setMessageBitmapHead(resourcesUri);
					messageDtos.add(messageDto);
					// The code is only added here, so a missing row or group entry leaves no key
					// at all rather than an empty list.
					map.put("AIWarningIdntify", messageDtos);
				}
			}
		}

		// device智能硬件
		if (code_Group
				.containsKey("IntelligentDeviceMessage")) {
			List messageDtos = new ArrayList<BusinessMessageDTO>();
			DeviceMessageOperate messageOperate = DeviceMessageOperate
					.getInstance(AppSystem.getInstance().getContext());
			// The newest stored device message becomes the summary, with its title as the content.
			DeviceMessageDTO lastMessage = messageOperate.getMsgLastDto();
			if (lastMessage != null) {
				// 取出指定code的group信息，然后根据信息创建BusinessMessageDTO
				BusinessGroupDTO business = code_Group
						.get("IntelligentDeviceMessage");
				LogUtil.println("---MessageCenterQueryDataEvent--"
						+ (business == null));
				if (business != null) {
					String sessionId = business.getSessionId();
					BusinessMessageDTO messageDTO = new BusinessMessageDTO();
					// 消息id
					messageDTO
							.setMessageId("msg_device_intelligence_id");
					// 用户id
					messageDTO.setLoginUserId(ContextDTO.getCurrentUserId());
					// 自定制消息来源标示
					messageDTO
							.setBusinessJson("IntelligentDeviceMessage");
					// 自定制消息内容
					messageDTO.setMessageContent(lastMessage.getTitle());
					// 消息标题
					messageDTO.setMessageName("预警通知");
					// 消息的组父id
					messageDTO.setParentId(sessionId);
					// 消息来源标识
					messageDTO
							.setBusinessCode("IntelligentDeviceMessage");
					// 消息时间

					long time;
					try {
						// msgTime must be epoch milliseconds as text; a null or non-numeric value
						// throws NumberFormatException and falls back to now.
						time = Long.parseLong(lastMessage.getMsgTime());
					} catch (Exception e) {
						time = System.currentTimeMillis();
					}
					messageDTO.setMessageTime(time);
					// 返回消息头像
					messageDTO.setMessageHead("");
					// 消息组类型
					messageDTO.setMessageType(1);
					// The warning icon is used both as the default id and, through
					// getResourcesUri, as the bitmap head.
					messageDTO.setDefaultId(R.drawable.lot_warning_icon);
					String resourcesUri = getResourcesUri(
							AppSystem.getInstance().getContext(), R.drawable.lot_warning_icon);
					messageDTO.setMessageBitmapHead(resourcesUri);
					messageDtos.add(messageDTO);
					map.put("IntelligentDeviceMessage",
		                    messageDtos);
				}
			}
		}

		// 晨检
		if (code_Group.containsKey("MoringCheckMessage")) {
			List messageDtos = new ArrayList<BusinessMessageDTO>();
			CheJianMessageOperate messageOperate = CheJianMessageOperate
					.getInstance(AppSystem.getInstance().getContext());
			// The newest morning-check record supplies target name, temperature and send date for
			// the content.
			ChejianDTO lastMessage = messageOperate.getMsgLastDto();
			if (lastMessage != null) {
				// 取出指定code的group信息，然后根据信息创建BusinessMessageDTO
				BusinessGroupDTO business = code_Group
						.get("MoringCheckMessage");
				LogUtil.println("---MessageCenterQueryDataEvent--"
						+ (business == null));
				if (business != null) {
					String sessionId = business.getSessionId();
					// The content joins target name, temperature and send date with fixed text.
					// Unlike the other groups, the time is always the query time, not a value
					// taken from the record.
					BusinessMessageDTO messageDTO = new BusinessMessageDTO();
					// 消息id
					messageDTO.setMessageId("msg_chenjianji_id");
					// 用户id
					messageDTO.setLoginUserId(ContextDTO.getCurrentUserId());
					// 自定制消息来源标示
					messageDTO.setBusinessJson("MoringCheckMessage");
					// 自定制消息内容
					messageDTO
							.setMessageContent(lastMessage.getTargetName() + "体温异常，达到"
									+ lastMessage.getTargetTemperature() + "，"
									+ lastMessage.getSendDate());
					// 消息标题
					messageDTO.setMessageName("晨检结果不合格");
					messageDTO.setParentId(sessionId);
					// 消息来源标识
					messageDTO.setBusinessCode("MoringCheckMessage");
					// 消息时间
					messageDTO.setMessageTime(System.currentTimeMillis());
					// 返回消息头像
					messageDTO.setMessageHead("");
					// 消息组类型
					messageDTO.setMessageType(1);
					// This icon is shared with the store_live_message and JHJTDiningAreaWarnMsg
					// groups.
					messageDTO.setDefaultId(R.drawable.icon_device_communicate);
					String resourcesUri = getResourcesUri(
							AppSystem.getInstance().getContext(),
							R.drawable.icon_device_communicate);
					messageDTO.setMessageBitmapHead(resourcesUri);
					messageDtos.add(messageDTO);
					map.put("MoringCheckMessage", messageDtos);
				}
			}
		}

		// jhgame找茬评价
		if (code_Group.containsKey("JhGameMessage")) {
			List messageDtos = new ArrayList<BusinessMessageDTO>();
			GameMessageOperate messageOperate = GameMessageOperate
					.getInstance(AppSystem.getInstance().getContext());
			// The newest game message becomes the summary, with its title as the content.
			GameMessageDTO lastMessage = messageOperate.getMsgLastDto();
			if (lastMessage != null) {
				// 取出指定code的group信息，然后根据信息创建BusinessMessageDTO
				BusinessGroupDTO business = code_Group
						.get("JhGameMessage");
				LogUtil.println("---MessageCenterQueryDataEvent--"
						+ (business == null));
				if (business != null) {
					String sessionId = business.getSessionId();
					BusinessMessageDTO messageDTO = new BusinessMessageDTO();
					// 消息id
					messageDTO.setMessageId("msg_game_id");
					// 用户id
					messageDTO.setLoginUserId(ContextDTO.getCurrentUserId());
					// 自定制消息来源标示
					messageDTO.setBusinessJson("JhGameMessage");
					// 自定制消息内容
					messageDTO.setMessageContent(lastMessage.getTitle());
					// 消息标题
					messageDTO.setMessageName("找茬评价通知");
					messageDTO.setParentId(sessionId);
					// 消息来源标识
					messageDTO.setBusinessCode("JhGameMessage");
					// 消息时间
					long time;
					try {
						// dateTime is parsed as epoch milliseconds; any failure, including null,
						// falls back to now.
						time = Long.parseLong(lastMessage.getDateTime());
					} catch (Exception e) {
						time = System.currentTimeMillis();
					}
					messageDTO.setMessageTime(time);
					// 返回消息头像
					messageDTO.setMessageHead("");
					// 消息组类型
					messageDTO.setMessageType(1);
					messageDTO.setDefaultId(R.drawable.icon_game_communicate);
					String resourcesUri = getResourcesUri(
							AppSystem.getInstance().getContext(),
							R.drawable.icon_game_communicate);
					messageDTO.setMessageBitmapHead(resourcesUri);
					messageDtos.add(messageDTO);
					map.put("JhGameMessage", messageDtos);
				}
			}
		}
		// 采购消息
		if (code_Group.containsKey("JHPurchaseCheckMessage")) {
			List messageDtos = new ArrayList<BusinessMessageDTO>();
			PurchaseMessageOperate messageOperate = PurchaseMessageOperate
					.getInstance(AppSystem.getInstance().getContext());
			// The newest purchase message becomes the summary, with its title as the content.
			PurchaseMessageDTO lastMessage = messageOperate.getMsgLastDto();
			if (lastMessage != null) {
				// 取出指定code的group信息，然后根据信息创建BusinessMessageDTO
				BusinessGroupDTO business = code_Group
						.get("JHPurchaseCheckMessage");
				LogUtil.println("---MessageCenterQueryDataEvent--"
						+ (business == null));
				if (business != null) {
					String sessionId = business.getSessionId();
					BusinessMessageDTO messageDTO = new BusinessMessageDTO();
					// 消息id
					messageDTO.setMessageId("msg_purchase_id");
					// 用户id
					messageDTO.setLoginUserId(ContextDTO.getCurrentUserId());
					// 自定制消息来源标示
					messageDTO.setBusinessJson("JHPurchaseCheckMessage");
					// 自定制消息内容
					messageDTO.setMessageContent(lastMessage.getTitle());
					// 消息标题
					messageDTO.setMessageName("消息");
					messageDTO.setParentId(sessionId);
					// 消息来源标识
					messageDTO.setBusinessCode("JHPurchaseCheckMessage");
					// 消息时间

					long time;
					try {
						// The purchase time text is parsed as epoch milliseconds, falling back to
						// now on any failure.
						time = Long.parseLong(lastMessage.getTime());
					} catch (Exception e) {
						time = System.currentTimeMillis();
					}
					messageDTO.setMessageTime(time);
					// 返回消息头像
					messageDTO.setMessageHead("");
					// 消息组类型
					messageDTO.setMessageType(1);
					messageDTO.setDefaultId(R.drawable.ic_msg_purchase_check);
					String resourcesUri = getResourcesUri(
							AppSystem.getInstance().getContext(),
							R.drawable.ic_msg_purchase_check);
					messageDTO.setMessageBitmapHead(resourcesUri);
					messageDtos.add(messageDTO);
					map.put("JHPurchaseCheckMessage",
		                    messageDtos);
				}
			}
		}

		// 商家入驻
		if (code_Group.containsKey("store_live_message")) {
			List messageDtos = new ArrayList<BusinessMessageDTO>();
			SettledMessageOperate messageOperate = SettledMessageOperate
					.getInstance(AppSystem.getInstance().getContext());
			// The newest settlement message becomes the summary, with its title as the content.
			SettleMessageDTO lastMessage = messageOperate.getMsgLastDto();
			if (lastMessage != null) {
				// 取出指定code的group信息，然后根据信息创建BusinessMessageDTO
				BusinessGroupDTO business = code_Group
						.get("store_live_message");
				LogUtil.println("---MessageCenterQueryDataEvent--"
						+ (business == null));
				if (business != null) {
					String sessionId = business.getSessionId();
					BusinessMessageDTO messageDTO = new BusinessMessageDTO();
					// 消息id
					messageDTO.setMessageId("settled_message_id");
					// 用户id
					messageDTO.setLoginUserId(ContextDTO.getCurrentUserId());
					// 自定制消息来源标示
					messageDTO.setBusinessJson("store_live_message");
					// 自定制消息内容
					messageDTO.setMessageContent(lastMessage.getTitle());
					// 消息标题
					messageDTO.setMessageName("商家入驻");
					messageDTO.setParentId(sessionId);
					// 消息来源标识
					messageDTO.setBusinessCode("store_live_message");
					// 消息时间

					long time;
					try {
						// Same parse-or-now rule as the other groups, applied to the settlement
						// dateTime.
						time = Long.parseLong(lastMessage.getDateTime());
					} catch (Exception e) {
						time = System.currentTimeMillis();
					}
					messageDTO.setMessageTime(time);
					// 返回消息头像
					messageDTO.setMessageHead("");
					// 消息组类型
					messageDTO.setMessageType(1);
					messageDTO.setDefaultId(R.drawable.icon_device_communicate);
					String resourcesUri = getResourcesUri(AppSystem.getInstance()
							.getContext(), R.drawable.icon_device_communicate);
					messageDTO.setMessageBitmapHead(resourcesUri);
					messageDtos.add(messageDTO);
					map.put("store_live_message", messageDtos);
				}
			}
		}

		//集体聚餐跨区预警
		if (code_Group.containsKey("JHJTDiningAreaWarnMsg")) {
			List messageDtos = new ArrayList<BusinessMessageDTO>();
			SmartGroupDiningOperate messageOperate = SmartGroupDiningOperate.getInstance(AppSystem.getInstance().getContext());
			// The newest group-dining warning supplies content, title and a formatted date.
			SmartGroupDiningDto lastMessage = messageOperate.getMsgLastDto();
			if (lastMessage != null) {
				// 取出指定code的group信息，然后根据信息创建BusinessMessageDTO
				BusinessGroupDTO business = code_Group.get("JHJTDiningAreaWarnMsg");
				LogUtil.println("---MessageCenterQueryDataEvent--" + (business == null));
				if (business != null) {
					String sessionId = business.getSessionId();
					// The user id for this group comes from ILoginService.getLoginUserId, while
					// the other groups use ContextDTO.getCurrentUserId.
					BusinessMessageDTO messageDTO = new BusinessMessageDTO();
					// 消息id
					messageDTO.setMessageId("msg_group_dining_id");
					// 用户id
					messageDTO.setLoginUserId(ILoginService.getIntance().getLoginUserId());
					// 自定制消息来源标示
					messageDTO.setBusinessJson("JHJTDiningAreaWarnMsg");
					// 自定制消息内容
					if (TextUtils.isEmpty(lastMessage.getContent())) {
						// With null or empty content only the title is shown; otherwise the two
						// are joined as content:title, e.g. "A" and "B" give "A:B".
						messageDTO.setMessageContent(lastMessage.getTitle());
					} else {
						messageDTO.setMessageContent(lastMessage.getContent() + ":" + lastMessage.getTitle());
					}

					// 消息标题
					messageDTO.setMessageName("集体聚餐跨区预警");
					messageDTO.setParentId(sessionId);
					// 消息来源标识
					messageDTO.setBusinessCode("JHJTDiningAreaWarnMsg");
					// 消息时间
					long time;
					// The date must be non-empty and pass Utils.isValidDateTime for yyyy-MM-dd
					// HH:mm:ss before Utils.dateToStamp converts it; otherwise time is 0.
					if (!TextUtils.isEmpty(lastMessage.getDateTime()) && Utils.isValidDateTime(lastMessage.getDateTime(),"yyyy-MM-dd HH:mm:ss")) {
						time = Utils.dateToStamp(lastMessage.getDateTime(), "yyyy-MM-dd HH:mm:ss");
					} else {
						time = 0;
					}
					// Only a negative stamp is replaced by now; an empty or invalid date keeps 0.
					if (time < 0) {
						time = System.currentTimeMillis();
					}
					messageDTO.setMessageTime(time);
					// 返回消息头像
					messageDTO.setMessageHead("");
					// 消息组类型
					messageDTO.setMessageType(1);
					messageDTO.setDefaultId(R.drawable.icon_device_communicate);
					String resourcesUri = getResourcesUri(AppSystem.getInstance().getContext(), R.drawable.icon_device_communicate);
					messageDTO.setMessageBitmapHead(resourcesUri);
					messageDtos.add(messageDTO);
					map.put("JHJTDiningAreaWarnMsg", messageDtos);
				}
			}
		}

		// An empty result is reported as null, matching the null-request case.
		if (!map.isEmpty()) {
			return map;
		}
		return null;
	}

	private static String getResourcesUri(Context context, int id) {
		Resources resources = context.getResources();
		String uriPath = "android.resource" + "://" +
				resources.getResourcePackageName(id) + '/' +
				resources.getResourceTypeName(id) + '/' +
				resources.getResourceEntryName(id);
		return uriPath;
	}

	/**
	 * Clears the local store of the deleted group and returns true. The handled codes are
	 * AIWarningIdntify, IntelligentDeviceMessage, JhGameMessage, store_live_message and
	 * JHJTDiningAreaWarnMsg. Any other code, an empty or null json, or an exception while deleting
	 * returns false.
	 */
	public boolean onEventPostPro(
			MessageCenterDeleteEvent messageCenterDeleteEvent) {
		try {
			String json = messageCenterDeleteEvent.getJson();
			if (!TextUtils.isEmpty(json)) {
				if (json.equalsIgnoreCase("AIWarningIdntify")) {
					DBHelper dbHelper = new DBHelper(AppSystem.getInstance()
							.getContext());
					// AI messages are held by DBHelper and removed with deleteAllViolationMsg; the
					// other groups use deleteAll on their helper.
					dbHelper.deleteAllViolationMsg();
					return true;
				} else if (json
						.equalsIgnoreCase("IntelligentDeviceMessage")) {
					DeviceMessageOperate.getInstance(
							AppSystem.getInstance().getContext()).deleteAll();
					return true;
				} else if (json.equalsIgnoreCase("JhGameMessage")) {
					GameMessageOperate.getInstance(
							AppSystem.getInstance().getContext()).deleteAll();
					return true;
				} else if (json.equalsIgnoreCase("store_live_message")) {
					SettledMessageOperate.getInstance(
							AppSystem.getInstance().getContext()).deleteAll();
					return true;
				} else if (json.equalsIgnoreCase("JHJTDiningAreaWarnMsg")) {
					SmartGroupDiningOperate.getInstance(AppSystem.getInstance().getContext()).deleteAll();
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Opens the list screen of the clicked group with the event's context and returns true; all
	 * seven codes the query builds are matched here. An unknown or empty code, or an exception
	 * while starting the screen, returns false.
	 */
	public boolean onEventPostPro(BusinessMessageClickEvent businessMessageClick) {
		try {
			String json = businessMessageClick.getJson();
			if (!TextUtils.isEmpty(json)) {
				if (json.equalsIgnoreCase("AIWarningIdntify")) {
					MsgListActivity.StartMsgListActivity(businessMessageClick
							.getContext());
					return true;
				} else if (json
						.equalsIgnoreCase("IntelligentDeviceMessage")) {
					NotityDeviceMessageActivity.toStartAcitvity(businessMessageClick.getContext());
					return true;
				} else if (json
						.equalsIgnoreCase("MoringCheckMessage")) {
					MoreCheckListActivity.toStartActivity(businessMessageClick
							.getContext());
					return true;
				} else if (json.equalsIgnoreCase("JhGameMessage")) {
					GameMessageListActivity
							.toStartAcitvity(businessMessageClick.getContext());
					return true;
				} else if (json
						.equalsIgnoreCase("JHPurchaseCheckMessage")) {
					PurchaseMessageListActivity
							.toStartAcitvity(businessMessageClick.getContext());
					return true;
				} else if (json.equalsIgnoreCase("store_live_message")) {
					SettledMessageListActivity
							.toStartAcitvity(businessMessageClick.getContext());
					return true;
				} else if (json.equalsIgnoreCase("JHJTDiningAreaWarnMsg")) {
					SmartGroupDiningMsgActivity.openSmartGroupDiningMsgActivity(businessMessageClick.getContext());
					return true;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 接收通讯模块的数据
	 */
	public void onEventMainThread(CommunicateEvent event) {
		// NotifyIcon.setNum is tried first, and setNumSerivice runs only when it returns false;
		// both receive event.mum as the count.
		boolean result = NotifyIcon.setNum(
				AppSystem.getInstance().getContext(), event.mum);
		if (!result) {
			NotifyIcon.setNumSerivice(AppSystem.getInstance().getContext(),
					event.mum);
		}
	}
}
