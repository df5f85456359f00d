/*
 * Fetches a page of subordinates' clock-in records filtered by type. subordinateWorkByType builds
 * a Param from the caller's store, check time, type and timestamp, plus session and login values
 * read when the Param is built. It posts the Param to HttpUtils.getSubordinateWorkByType() and
 * reports to the view given to the constructor. A response counts as success only when its success
 * field is the string "1". Any other value becomes a non-timeout failure, and transport failures
 * are passed through unchanged.
 */
package com.jh.wmenucompoent.persenter;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.wmenucompoent.resp.WorkListResult;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.view.ISubordinateClockInformationView;

public class SubordinateClockInformationPresent {
	private ISubordinateClockInformationView view;
	public SubordinateClockInformationPresent(ISubordinateClockInformationView view) {
		super();
		this.view = view;
	}
	
	/**
	 * lastTimeStamp and type are forwarded unchanged, while Param fixes the page size at 10 and
	 * bizType at "1".
	 */
	public void subordinateWorkByType(String StoreOrgId, String checkTime, String type, String lastTimeStamp) {
		HttpRequestUtils.postHttpData(new Param(StoreOrgId, checkTime, type, lastTimeStamp),
				HttpUtils.getSubordinateWorkByType(), new ICallBack<WorkListResult>() {

					@Override
					public void success(WorkListResult result) {
						// Because this is written as "1".equals, a null success flag falls to the
						// failure branch instead of throwing.
						if("1".equals(result.getSuccess())) {
							view.success(result.getDataList());
						} else {
							view.fail("未获取到数据", false);
						}
					}

					@Override
					public void fail(String message, boolean timeOut) {
						view.fail(message, timeOut);

					}
				}, WorkListResult.class);
	}

	class Param {
		private String StoreAppId;
		private String StoreOrgId;
		private String bizType;
		private String checkTime;
		private  String type;
		private String appId;
		private String currentOrgId;
		private String userId;
		private String selectUserIdList;
		private String selectUserNameList;
		private String sessionId;
		private int pageSize;
		private String lastTimeStamp;

		public Param(String storeOrgId, String checkTime, String type, String lastTimeStamp) {
			super();
			this.StoreOrgId = storeOrgId;
			this.checkTime = checkTime;
			this.type = type;
			this.lastTimeStamp = lastTimeStamp;
			// Every context value is read once, when Param is constructed, so a request carries
			// the user, org, session and app id current at call time.
			userId = ILoginService.getIntance().getLastUserId();
			pageSize = 10;
			currentOrgId = AppCommonParamUtils.getOrgId();
			sessionId= ContextDTO.getCurrentSessionId();
			appId = AppSystem.getInstance().getAppId();
			bizType = "1";
			selectUserIdList = "";
			selectUserNameList = "";
			// StoreAppId is not passed in; it is read from the app-wide shared preferences under
			// the key PageAppgId.
			StoreAppId = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageAppgId");

		}
	}
}
