/*
 * Event holding one int flag; the no-argument constructor leaves it at -1.
 */
package com.jh.hardware.bluetooth.message.model;

public class OnDeviceMessageCarWarningEvent {

	public int flag = -1;

	public OnDeviceMessageCarWarningEvent() {
	}

	public OnDeviceMessageCarWarningEvent(int flag) {
		this.flag = flag;
	}
}
