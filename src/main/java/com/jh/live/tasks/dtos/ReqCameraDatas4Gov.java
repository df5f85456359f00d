/*
 * Builds the government-side camera list request, whose Param carries store, paging, platform and
 * group id lists plus province, city and district codes in an AreaCodes block. The outer object
 * has no factory. Callers create it, then attach a Param and a ClientInfo through the setters,
 * typically one from ClientInfo.getClientInfo(). Either block stays null if its setter is skipped.
 */
package com.jh.live.tasks.dtos;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.live.playback.DeviceFormatResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 物联接口请求
 */
public class ReqCameraDatas4Gov {

	private ClientInfo clientInfo;

	private Param param;




	/**
	 * clientType is fixed at 3 here, where ReqCameraDatas uses 2.
	 */
	public static class Param{

		/**
		 * Values are renamed as they are stored: storeId becomes operateId, pingtai becomes
		 * locationIds and jituan becomes communityIds. appId and userId are read from AppSystem
		 * and ILoginService when the object is constructed.
		 */
		public Param(String storeName, String storeId, int pageIndex, int pageSize, List<String> pingtai, List<String> jituan, AreaCodes areas) {
			this.storeName = storeName;
			this.operateId = storeId;
			this.locationIds = pingtai;
			this.communityIds = jituan;
			this.areaCodes = areas;
			this.pageIndex = pageIndex;
			this.pageSize = pageSize;
			this.appId = AppSystem.getInstance().getAppId();
			this.userId= ILoginService.getIntance().getLastUserId();

		}

		public List<String> getCascadeCodes() {
			return cascadeCodes;
		}

		public void setCascadeCodes(List<String> cascadeCodes) {
			this.cascadeCodes = cascadeCodes;
		}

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
		 * 应用Id
		 */
		private String appId;

		/**
		 * 分页大小
		 */
		private int pageSize;

		/**
		 * 店铺id
		 */
		private String operateId;
		private String RoleName;

		public void setOperateContent(List<DeviceFormatResponse.Content> operateContent) {
			this.operateContent = operateContent;
		}

		private List<String> locationIds;
		/**
		 * 集团
		 */
		private List<String> communityIds;
		/**
		 * Starts as an empty list, so it is never null unless setCascadeCodes is given null.
		 */
		private List<String> cascadeCodes=new ArrayList<>();
		/**
		 * 地区编码
		 */
		private AreaCodes areaCodes;
		/**
		 * Null until setOperateContent is called, because the constructor does not fill it;
		 * RoleName likewise stays null until setRoleName.
		 */
		private List<DeviceFormatResponse.Content> operateContent;

		/**
		 * 终端类型
		 */
		private final int clientType = 3;

		public String getRoleName() {
			return RoleName;
		}

		public void setRoleName(String roleName) {
			RoleName = roleName;
		}
	}

	public static class ClientInfo{

		private String device;
		private String version;
		private String versionNum;
		private String appid;

		public static ClientInfo getClientInfo(){
			ClientInfo info = new ClientInfo();
			info.device = "android";
			info.version = AppSystem.getInstance().getVersionName();
			info.versionNum = AppSystem.getInstance().getVersionCode();
			info.appid = AppSystem.getInstance().getAppId();
			return info;
		}
	}

	public void setParam(Param param) {
		this.param = param;
	}

	public void setClientInfo(ClientInfo clientInfo) {
		this.clientInfo = clientInfo;

	}

	public static class AreaCodes{

		public AreaCodes(List<String> province, List<String> shi, List<String> qu) {
			this.province = province;
			this.city = shi;
			this.district = qu;
		}

		/**
		 * 省
		 */
		private List<String> province;

		/**
		 * 市
		 */
		private List<String> city;

		/**
		 * 区
		 */
		private List<String> district;
	}
}
