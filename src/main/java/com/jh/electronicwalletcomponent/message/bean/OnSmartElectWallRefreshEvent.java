package com.jh.electronicwalletcomponent.message.bean;

/**
 * Posted when a wallet message has been stored, so the message list reloads.
 */
public class OnSmartElectWallRefreshEvent {
	private int type;

	public OnSmartElectWallRefreshEvent(int type) {
		this.type = type;
	}
}
