/*
 * Answers message-center events for the wallet group, keyed by the business code
 * "JHECWalletMessage". A click on that group opens the wallet message list, a query builds one
 * summary entry from the latest stored message, a delete clears all stored wallet messages, and a
 * badge event sets the launcher icon count. The two boolean handlers return true only when the
 * event named this group and was handled, and false otherwise or on any exception. The init
 * handler does nothing.
 */
package com.jh.electronicwalletcomponent.message;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.electronicwalletcomponent.message.bean.MessageBean;
import com.jh.electronicwalletcomponent.message.db.SmartElectWallMesOperate;
import com.jh.electronicwalletcomponent.message.ui.activitys.SmartElectWallMessageListActivity;
import com.jh.messagecentercomponentinterface.event.BusinessMessageClickEvent;
import com.jh.messagecentercomponentinterface.event.CommunicateEvent;
import com.jh.messagecentercomponentinterface.event.MessageCenterDeleteEvent;
import com.jh.messagecentercomponentinterface.event.MessageCenterInitEvent;
import com.jh.messagecentercomponentinterface.event.MessageCenterQueryDataEvent;
import com.jh.messagecentercomponentinterface.model.BusinessGroupDTO;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;
import com.jh.qgp.smartecomm.message.shortcutbadger.util.NotifyIcon;
import com.jh.util.LogUtil;
import com.pelmedor.commonlib.qgppubliccomponent.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理消息中心 电子钱包事件监听
 */
public class MessageCenterReceiver {

	/**
	 * 消息中心-消息点击事件
	 */
	public boolean onEventPostPro(BusinessMessageClickEvent event) {
		try {
			String json = event.getJson();
			Log.e("MessageCenterEvent", json+"//");
			if (!TextUtils.isEmpty(json)) {
				// The match ignores case, so "jhecwalletmessage" also opens the list; any other
				// json falls through to return false.
				if (json.equalsIgnoreCase("JHECWalletMessage")) {
					SmartElectWallMessageListActivity.openSmartElectWallMessageListActivity(event.getContext());
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	private static String getResourcesUri(Context context, int id) {
        Resources resources = context.getResources();
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + resources.getResourcePackageName(id) + '/'
                + resources.getResourceTypeName(id) + '/'
                + resources.getResourceEntryName(id);
    }
	
	/**
	 * 同步电子钱包的最后一条消息
	 */
	public Map<String, List<BusinessMessageDTO>> onEventSync(MessageCenterQueryDataEvent event) {
		LogUtil.println("----"+event.getCode_Group());
		Map<String, BusinessGroupDTO> mp = event.getCode_Group();
		// A null group map yields null, the same result as no matching wallet entry.
		if (mp == null) {
			return null;
		}
		Map<String, List<BusinessMessageDTO>> messageMap = new HashMap<String, List<BusinessMessageDTO>>();
		// At most one entry is produced, and only when the map has the wallet key, a last stored
		// message exists and that key's group DTO is non-null; otherwise messageMap stays empty
		// and null is returned.
		if (mp.containsKey("JHECWalletMessage")) {
			List<BusinessMessageDTO> list = new ArrayList<BusinessMessageDTO>();
			MessageBean dto = SmartElectWallMesOperate.getInstance(AppSystem.getInstance().getContext()).getMsgLastDto();
			if (null != dto) {
				BusinessGroupDTO dd = mp.get("JHECWalletMessage");
				LogUtil.println("---MessageCenterQueryDataEvent--"+(dd==null));
				if (null != dd) {
					String sessionId = dd.getSessionId();
					BusinessMessageDTO dto1 = new BusinessMessageDTO();
					dto1.setMessageId("iq_smart_ecomm_msg_id");
					// The group's session id becomes the parent id, tying the summary entry to the
					// message-center session.
					dto1.setParentId(sessionId);
					dto1.setLoginUserId(ContextDTO.getCurrentUserId());
					dto1.setBusinessJson("JHECWalletMessage");

					dto1.setMessageContent(dto.getContent());
					dto1.setMessageName("电子钱包消息");
					dto1.setBusinessCode("JHECWalletMessage");
					long time = 0;
					try {
						// subTime is read as epoch milliseconds text; null or non-numeric text
						// such as "abc" makes parseLong throw, and the current time is used
						// instead.
						time = Long.parseLong(dto.getSubTime());
					} catch (Exception e) {
						time = System.currentTimeMillis();
					}
					dto1.setMessageTime(time);
					dto1.setMessageHead("");
					dto1.setMessageType(1);
					dto1.setDefaultId(R.drawable.icon_communicate);
					dto1.setMessageBitmapHead(getResourcesUri(AppSystem.getInstance().getContext(), R.drawable.icon_communicate));
					list.add(dto1);
					messageMap.put("JHECWalletMessage", list);
				}
			}
		}
		return messageMap.isEmpty() ? null : messageMap;
	}

	public void onEvent(MessageCenterInitEvent event) {

	}
	
	/**
	 * 角标事件
	 */
	public  void onEventMainThread(CommunicateEvent event) {
			// The direct badge setter is tried first, and the service variant is used only when it
			// reports failure.
			boolean isSuccess = NotifyIcon.setNum(AppSystem.getInstance().getContext(), event.mum);
			if (!isSuccess) {
				NotifyIcon.setNumSerivice(AppSystem.getInstance().getContext(), event.mum);
			}
	}
	
	/**
	 * 删除电子钱包消息
	 */
	public boolean onEventPostPro(MessageCenterDeleteEvent event) {
		try {
			LogUtil.println("--MessageCenterDeleteEvent--"+event.getJson());
			// Any matching delete clears the whole wallet table, not a single message.
			if (event.getJson().equalsIgnoreCase("JHECWalletMessage")) {
				SmartElectWallMesOperate.getInstance(AppSystem.getInstance().getContext()).deleteAll();
				//删除成功
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		//删除失败
		return false;
	}
	
}
