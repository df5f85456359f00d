package com.jh.jhwebview.controller.charge;

/**
 * 创建门店传递门店信息请求
 */
public class SettleDataSaveRequest {

	/**
	 * Set in FamilySettleChargeController.onEventMainThread, where appId is a fixed constant.
	 */
	public String appId;// 平台使用的appid
	/**
	 * Taken from AppSystem.getAppConfigAppId.
	 */
	public String shopId;// 应用对应的商城shopid
	public String storeId;// 门店id
	public String userId;// 用户id

}
