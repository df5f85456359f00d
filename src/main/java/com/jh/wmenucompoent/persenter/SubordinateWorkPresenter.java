/*
 * Requests the clock-in summary of subordinates for one store and check time. getClockInfo wraps
 * the two arguments in a Param that also snapshots the last logged-in user, org id, session id,
 * app id and the stored PageAppgId value. It posts the Param to HttpUtils.getSubordinateWork() and
 * hands either the parsed SubordinateWorkResult or the failure message and timeout flag straight
 * to the view.
 */
package com.jh.wmenucompoent.persenter;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.wmenucompoent.resp.SubordinateWorkResult;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.view.ISubordinateWorkView;

public class SubordinateWorkPresenter  {
    private ISubordinateWorkView view;
    public SubordinateWorkPresenter(ISubordinateWorkView view) {
        super();
        this.view = view;
    }


    public void getClockInfo(String StoreOrgId, String checkTime) {
        HttpRequestUtils.postHttpData(new Param(StoreOrgId, checkTime), HttpUtils.getSubordinateWork(),
                new ICallBack<SubordinateWorkResult>() {

                    @Override
                    public void success(SubordinateWorkResult result) {
                        // There is no null or status check here, unlike the by-type presenter, so
                        // a server-reported error still arrives through view.success.
                        view.success(result);

                    }

                    @Override
                    public void fail(String message, boolean timeOut) {
                        view.fail(message, timeOut);

                    }
				}, SubordinateWorkResult.class);
    }

	class Param {
		private String StoreAppId;
		private String StoreOrgId;
		private String bizType;
		private String checkTime;
		private String appId;
		private String currentOrgId;
		private String userId;
		private String selectUserIdList;
		private String selectUserNameList;
		private String sessionId;
		private int pageSize;
		private String lastTimeStamp;

		public Param(String storeOrgId, String checkTime) {
			super();
			this.StoreOrgId = storeOrgId;
			this.checkTime = checkTime;
			userId = ILoginService.getIntance().getLastUserId();
			pageSize = 10;
			currentOrgId = AppCommonParamUtils.getOrgId();
			// lastTimeStamp is always empty and pageSize always 10, so callers of getClockInfo
			// have no way to choose a page.
			lastTimeStamp = "";
			sessionId= ContextDTO.getCurrentSessionId();
			selectUserNameList="";
			appId = AppSystem.getInstance().getAppId();
			bizType = "1";
			selectUserIdList = "";
			StoreAppId = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageAppgId");

		}
	}


}
