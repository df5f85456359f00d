/*
 * Builds the camera list request from two blocks: a ClientInfo that describes the running app, and
 * a Param that carries the current user, a store filter, paging values and a chain list. Both
 * static factories fill the same fields in the same order. They read the app version and id from
 * AppSystem and the user name and id from ContextDTO at call time, so the result reflects whoever
 * is signed in when it is built.
 */
package com.jh.live.tasks.dtos;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;

import java.util.List;

/**
 * 物联接口请求
 */
public class ReqCameraDatas {

	/**
	 * Only the factory methods below assign this, and there are no setters, so an object made with
	 * the bare constructor keeps it null.
	 */
	private ClientInfo clientInfo;

	private Param param;
	
	/**
	 * Its fields have no accessors and are assigned only by this class's factories; clientType is
	 * fixed at 2 for every instance.
	 */
	public static class Param{

		/**
		 * 用户账户
		 */
		private String account;

		private String userId;

		/**
		 * 店铺名称
		 */
		private String storeName;

		/**
		 * 分页起始页
		 */
		private int pageIndex;

		/**
		 * 分页大小
		 */
		private int pageSize;

		/**
		 * 店铺id
		 */
		private String storeId;

		private List<String> chainList;

		/**
		 * 终端类型
		 */
		private final int clientType = 2;

	}

	/**
	 * device is always "android" here, and the other three values come from AppSystem.
	 */
	public static class ClientInfo{

		private String device;
		private String version;
		private String versionNum;
		private String appid;

	}

	/**
	 * 初始化
	 * 
	 * @param storeName 店铺名称
	 * @param index 分页下标
	 * @param pageSize 分页大小
	 * @return ReqCameraDatas
	 */
	public static ReqCameraDatas getReqCameraDatas(String storeName, int index, int pageSize, String appid, List<String> chainList){

		ReqCameraDatas myData = new ReqCameraDatas();
		ClientInfo info = new ClientInfo();
		info.device = "android";
		info.version = AppSystem.getInstance().getVersionName();
		info.versionNum = AppSystem.getInstance().getVersionCode();
		info.appid = AppSystem.getInstance().getAppId();
		myData.clientInfo = info;
		Param param = new Param();
		param.account = ContextDTO.getUserName();
		param.userId = ContextDTO.getUserId();
		param.storeName = storeName;
		param.pageIndex = index;
		param.pageSize = pageSize;
		// The appid argument is stored as the store id, while ClientInfo takes its own app id from
		// AppSystem.
		param.storeId = appid;
		param.chainList = chainList;
		myData.param = param;
		return myData;
	}


	/**
	 * 初始化
	 *
	 * @param storeName 店铺名称
	 * @param index 分页下标
	 * @param pageSize 分页大小
	 * @return ReqCameraDatas
	 */
	public static ReqCameraDatas getReqChainCameraDatas(String storeName, int index, int pageSize, String appid, List<String> chainList){


		ReqCameraDatas myData = new ReqCameraDatas();
		ClientInfo info = new ClientInfo();
		info.device = "android";
		info.version = AppSystem.getInstance().getVersionName();
		info.versionNum = AppSystem.getInstance().getVersionCode();
		info.appid = AppSystem.getInstance().getAppId();
		myData.clientInfo = info;
		Param param = new Param();
		param.account = ContextDTO.getUserName();
		param.userId = ContextDTO.getUserId();
		param.storeName = storeName;
		param.pageIndex = index;
		param.pageSize = pageSize;
		param.storeId = appid;
		param.chainList = chainList;
		myData.param = param;
		return myData;
	}
}
