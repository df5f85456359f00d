/*
 * Handles two message-center events, both keyed by the business code "JhCarWarningMessage".
 * onEventPostPro opens the message list screen when a clicked message carries that code.
 * onEventSync builds one summary BusinessMessageDTO from the newest stored GameMessageDTO and
 * files it under the matching group's session. getResourcesUri turns the icon's resource id into
 * an android.resource URI string for that summary.
 */
package com.jh.hardware.bluetooth.message.receiver;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.message.GameMessageListActivity;
import com.jh.hardware.bluetooth.message.database.GameMessageOperate;
import com.jh.hardware.bluetooth.message.model.GameMessageDTO;
import com.jh.messagecentercomponentinterface.event.BusinessMessageClickEvent;
import com.jh.messagecentercomponentinterface.event.MessageCenterQueryDataEvent;
import com.jh.messagecentercomponentinterface.model.BusinessGroupDTO;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;
import com.jh.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageCenterReceiver {

	public boolean onEventPostPro(BusinessMessageClickEvent event) {
		try {
			String json = event.getJson();
			// TextUtils.isEmpty guards against a null json before the case-insensitive compare.
			// Any exception is printed and the method falls through to false, which reports the
			// click as not handled.
			if (!TextUtils.isEmpty(json)
					&& json.equalsIgnoreCase("JhCarWarningMessage")) {
				GameMessageListActivity.toStartAcitvity(event.getContext());
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	@SuppressWarnings("static-access")
	public Map<String, List<BusinessMessageDTO>> onEventSync(MessageCenterQueryDataEvent event) {
		Map<String, BusinessGroupDTO> groupDTOs = event.getCode_Group();
		if (groupDTOs == null) {
			// A null group map yields null rather than an empty map.
			return null;
		}
		Map<String, List<BusinessMessageDTO>> map = new HashMap<String, List<BusinessMessageDTO>>();
		if (groupDTOs.containsKey("JhCarWarningMessage")) {
			List<BusinessMessageDTO> list = new ArrayList<BusinessMessageDTO>();
			GameMessageOperate goperate = GameMessageOperate
					.getInstance(AppSystem.getInstance().getContext());
			// This reads only the newest stored message; null means nothing is stored, and no
			// entry is added.
			GameMessageDTO dto = goperate.getMsgLastDto();
			if(dto !=null){
				
				BusinessGroupDTO groupDTO = groupDTOs.get("JhCarWarningMessage");
				
				LogUtil.println("---MessageCenterQueryDataEvent--"+(groupDTO == null));
				
				   if(groupDTO!=null){
						String parentId = groupDTO.getSessionId() ;
			 
						BusinessMessageDTO message = new BusinessMessageDTO();
						// The id is constant, so every sync produces a summary message with the
						// same id.
						message.setMessageId("msg_jhcar_id");
						message.setLoginUserId(ContextDTO.getCurrentUserId());
						message.setBusinessJson("JhCarWarningMessage");
						message.setMessageContent(dto.getTitle());
						message.setMessageName("车辆管理通知");
						message.setParentId(parentId);
						message.setBusinessCode("JhCarWarningMessage");
						// The stored time is expected to be a millisecond string. Null or
						// non-numeric text, such as "abc", makes Long.parseLong throw, and the
						// current time is used instead.
						long dateTime = 0;
						try {
							dateTime = Long.parseLong(dto.getDateTime());
						} catch (Exception e) {
							dateTime = System.currentTimeMillis();
						}
						message.setMessageTime(dateTime);
						message.setMessageHead("");
						message.setMessageType(1);
						message.setDefaultId(R.drawable.car_warning);
						message.setMessageBitmapHead(getResourcesUri(AppSystem.getInstance().getContext(), R.drawable.car_warning));
						list.add(message);
						map.put("JhCarWarningMessage", list);
					}
			 }
		}
		// An empty map means there is no matching group, no stored message or a null group value;
		// all three cases return null.
		if( map.isEmpty()){
			return null;
		}
		return map;
	}
	
	//icon:int resource id
	private static String getResourcesUri(Context context,int iconId) {
	      Resources r = context.getResources();
	      String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
	            r.getResourcePackageName(iconId) + "/" +
	            r.getResourceTypeName(iconId) + "/" +
	            r.getResourceEntryName(iconId) ;

	     return uriPath;
	}
}
