/*
 * Filters message-center packets. A packet with product type "105" and second type "1" goes to a
 * MessageLocationImmedIateHandler unless a user is logged in and its touid differs from the stored
 * user id. A rejected packet returns before the base handler runs, while every other packet,
 * including accepted ones after handling, reaches the superclass.
 */
package com.jh.immediatelocation.message;

import com.jh.common.login.ILoginService;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.socketc.jni_socket_api;

public class LocationMessageHandler extends DefaultMessageHandler{

	public static String MES_PRODUCTTYPE = "105";
	private MessageLocationImmedIateHandler handle;

	public LocationMessageHandler(){
		handle = new MessageLocationImmedIateHandler();
	}

	@Override
	public void handleMessage(MessagePacket messagePacket) {
		if(messagePacket != null){
			if (MES_PRODUCTTYPE.equals(messagePacket.getProductType())) {
				String producttype = messagePacket.getProductSecondType();
				// producttype is dereferenced directly, so a type "105" packet must carry a second
				// type.
				if (producttype.equals("1")) {
					String touid = jni_socket_api.GetCommand(messagePacket.getPacketId(), "touid");
					// 已登录且消息不是发给当前用户的，直接丢弃
					if(ILoginService.getIntance().isUserLogin()&&!touid.equals(SharedPreferencesUtil.getInstance().getIllUserid())) {
						return;
					}
					handle.handleMessage(messagePacket);
				}
			}
		}
		super.handleMessage(messagePacket);
	}
}
