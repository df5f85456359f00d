/*
 * Forwards POST requests to HttpRequestUtils and defines the request bodies used by live-related
 * calls. Requst holds public store, location, app, user and device fields. Each constructor fills
 * only a subset and leaves the rest null, or 0 for the ints. RequstJuBao carries a single shop app
 * id.
 */
package com.jh.live.utils;

import com.jh.common.app.application.AppSystem;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

public class HttpUtil {
	/**
	 * All four arguments are passed through unchanged, and the task that postHttpData returns is
	 * handed back to the caller.
	 */
	public static CommonHttpTask getHttpDatas(Object tag,String action, ICallBack callBack, Class cls) {
		return HttpRequestUtils.postHttpData(tag, action, callBack, cls);
	}

	//直播相关接口的请求参数
	public static class Requst{
		public String storeId;
		public String lng;
		public String lat;
		public String mapType;
		public String shopAppId;
		public String appId;
		public String userId;
		public String storeAppId;
		public String appName;
		public String liveId;

		public String emId;
		/**
		 * equipmentStatus and rtcType are ints, so a request built without them still carries 0
		 * rather than omitting them.
		 */
		public int equipmentStatus;
		public String modelCode;
		public int rtcType;
		public Requst(){}
		public Requst(String storeId) {
			this.storeId=storeId;
		}
		public Requst(String storeId,int equipmentStatus) {
			this.storeId=storeId;
			this.equipmentStatus=equipmentStatus;
		}
		public Requst(String storeId,String liveId) {
			this.liveId=liveId;
			this.storeId=storeId;
		}
		public Requst(String storeId,String lng,String lat,int equipmentStatus) {
			this.storeId=storeId;
			this.lng=lng;
			this.lat=lat;
			this.equipmentStatus=equipmentStatus;
		}
		public Requst(String storeId,String lng,String lat,int equipmentStatus,String mapType) {
			this.storeId=storeId;
			this.lng=lng;
			this.lat=lat;
			this.mapType=mapType;
			this.equipmentStatus=equipmentStatus;
		}
		/**
		 * This overload takes emId in place of storeId, so storeId stays null. Its arguments start
		 * with lng, unlike the five-argument storeId overload.
		 */
		public Requst(String lng,String lat,int equipmentStatus,String emId,String mapType) {
			this.emId=emId;
			this.lng=lng;
			this.lat=lat;
			this.mapType=mapType;
			this.equipmentStatus = equipmentStatus;
		}
		/**
		 * shopAppId, appId and storeAppId are all read from AppSystem's current app id when the
		 * object is built. userId and appName come from the arguments. liveId and emId stay null.
		 */
		public Requst(String storeId, String lng, String lat, String shopId, String mapType, String userId, String storeAppId, String appName) {
			this.storeId=storeId;
			this.lng=lng;
			this.lat=lat;
			this.mapType=mapType;
			this.shopAppId =AppSystem.getInstance().getAppId();
			this.appId =AppSystem.getInstance().getAppId();
			this.userId =userId;
			this.storeAppId =AppSystem.getInstance().getAppId();
			this.appName =appName;
		}

		public void setModelCode(String modelCode) {
			this.modelCode = modelCode;
		}

		public void setEmId(String emId) {
			this.emId = emId;
		}

		/**
		 * getRtvType and setRtvType read and write the rtcType field. The accessor spelling
		 * differs from the field's, so bean-style tools see a property named "rtvType".
		 */
		public int getRtvType() {
			return rtcType;
		}

		public void setRtvType(int rtvType) {
			this.rtcType = rtvType;
		}

		public String getMapType() {
			return mapType;
		}

		public void setMapType(String mapType) {
			this.mapType = mapType;
		}
	}

	public static class RequstJuBao {
		public String shopAppId;//当前的shopid

		public RequstJuBao(String shopAppId) {
			this.shopAppId = shopAppId;
		}
	}
}
