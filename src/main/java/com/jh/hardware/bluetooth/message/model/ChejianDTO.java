/*
 * Holds nine strings describing a store, a target market, stall, temperature zone and name, plus a
 * message id, a send time and extra text. Each field is read and written through its own getter
 * and setter pair. The class declares Parcelable, so it can be passed where Android expects a
 * Parcelable.
 */
package com.jh.hardware.bluetooth.message.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChejianDTO implements Parcelable {

	/**
	 * 门店Id
	 */
	private String StoreId;
	
	private String StoreOrgId;
	
	/**
	*附加消息
	 */
	private String AppendMessage;
	/**
	* 出去车间的市场
	*/
	private String TargetMarketName;

	/**
	* 出去车间的摊位
	*/
	private String TargetStallName;
	/**
	* 出去的温区
	*/
	private String TargetTemperature;
	/**
	* 出去的车间名
	*/
	private String TargetName;
	/**
	 * 消息Id
	 */
	private String MessageId;
	/**发送消息时间*/
	private String SendDate;
	
	public String getStoreId() {
		return StoreId;
	}

	public void setStoreId(String storeId) {
		StoreId = storeId;
	}
	
	public String getStoreOrgId() {
		return StoreOrgId;
	}

	public void setStoreOrgId(String storeOrgId) {
		StoreOrgId = storeOrgId;
	}

	public String getTargetMarketName() {
		return TargetMarketName;
	}

	public void setTargetMarketName(String targetMarketName) {
		TargetMarketName = targetMarketName;
	}

	public String getTargetStallName() {
		return TargetStallName;
	}

	public void setTargetStallName(String targetStallName) {
		TargetStallName = targetStallName;
	}

	public String getTargetTemperature() {
		return TargetTemperature;
	}

	public void setTargetTemperature(String targetTemperature) {
		TargetTemperature = targetTemperature;
	}

	public String getTargetName() {
		return TargetName;
	}

	public void setTargetName(String targetName) {
		TargetName = targetName;
	}

	public String getMessageId() {
		return MessageId;
	}

	public void setMessageId(String messageId) {
		MessageId = messageId;
	}

	public String getAppendMessage() {
		return AppendMessage;
	}

	public void setAppendMessage(String appendMessage) {
		AppendMessage = appendMessage;
	}

	public String getSendDate() {
		return SendDate;
	}

	/**
	 * The string is stored as given: no date format is checked, so null or any text is kept.
	 */
	public void setSendDate(String sendDate) {
		SendDate = sendDate;
	}

	/**
	 * Returning 0 declares that the parcelled form carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
	
	}

}
