/*
 * Filters incoming message-center packets for the electronic wallet. A packet whose product type
 * equals CHARGE_PLATFORM_MES_TYPE and whose second type is "1" goes to a
 * MessageIQSmartElectWallHandler that is created once per instance. Every packet is then passed on
 * to the default handler.
 */
package com.jh.electronicwalletcomponent.message;

import android.util.Log;

import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.util.LogUtil;

/**
 * 电子钱包消息处理
 */
public class IQSmartElectWallMessageHandler extends DefaultMessageHandler {
	/**
	 * Public and mutable, and MessageIQSmartElectWallHandler.parseMessage compares against this
	 * same field, so reassigning it changes both filters at once.
	 */
	public static String CHARGE_PLATFORM_MES_TYPE = "";
	private MessageIQSmartElectWallHandler handle;
	public IQSmartElectWallMessageHandler(){
		super();
		handle = new MessageIQSmartElectWallHandler();
	}
	@Override
	public void handleMessage(MessagePacket msg) {
		Log.e("MessageCenterEvent", msg.getProductType()+"--"+msg.getProductSecondType());
		LogUtil.println("----"+ msg.getProductType()+"--"+msg.getProductSecondType());
		if (msg != null && CHARGE_PLATFORM_MES_TYPE.equals(msg.getProductType())) {
			if ("1".equals(msg.getProductSecondType())) {
				handle.handleMessage(msg);
			}
		}
		// Runs for matched and unmatched packets alike, so the default handling is never skipped.
		super.handleMessage(msg);
	}
}
