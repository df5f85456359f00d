/*
 * Wires the square component into the host app at start-up: initApp installs a chat opener in
 * AppEnvironment and registers this object with EventControler and as a login callback. On login,
 * the user's name and head icon are copied into SquareAppInit. The two event handlers open
 * ActivityDetailActvity for items whose activity type is 2.
 */
package com.jh.ssquare.interfaces;

import android.app.Application;
import android.content.Context;

import com.jh.activitycomponentinterface.dto.ActivityViewDto;
import com.jh.activitycomponentinterface.event.ActivityViewBindClickEvent;
import com.jh.activitycomponentinterface.event.ActivityViewClickEvent;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.callback.LoginCallback;
import com.jh.common.login.callback.LoginReceiver;
import com.jh.component.AppInit;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.menu.JHMenuItem;
import com.jh.publiccomtactinterface.IContactPublicManager;
import com.jh.ssquare.activity.ActivityDetailActvity;
import com.jh.ssquareinterfacecomponent.callback.IGotoChat;
import com.jh.ssquareinterfacecomponent.dto.AppEnvironment;
import com.jh.userinfo.BasicUserInfo;
import com.jh.userinfo.UserInfoController;
import com.jh.util.GsonUtil;

public class SquareComponentApp implements AppInit, LoginCallback {

	private BasicUserInfo basicUserInfo;
	@Override
	public void initApp(final Application application, String jsonValue) {
		// The chat opener looks up the contact component on every call; when it is absent, a short
		// toast is shown instead of starting a chat.
		AppEnvironment.chat = new IGotoChat(){

			@Override
			public void chat(Context context, String userId, String userName,
					String logo, String tCloudUserId) {
				IContactPublicManager contactPublicManager = (IContactPublicManager) ImplerControl
						.getInstance().getImpl("contactPublicComponent",
								"IContactPublicManager", null);
				if (contactPublicManager != null) {
					contactPublicManager.getCCStartChatInterface()
							.startSingleChat(context, userId,
									userName, logo,
									tCloudUserId);
				}else{
					BaseToastV.getInstance(application).showToastShort("暂不支持此功能");
				}
			}
		};
		
		EventControler.getDefault().register(this);
		LoginReceiver.registerCallBack(application, this);
	}

	@Override
	public void loginCancel() {

	}

	@Override
	public void logout(String userId) {

	}

	@Override
	public void login(String userId, boolean isSuccess) {
		// isSuccess is not checked; user info is forwarded whenever the controller returns basic
		// info, using the userId passed in.
		basicUserInfo = UserInfoController.getDefault().getBasicUserInfo();
		if(basicUserInfo!=null){
			SquareAppInit.getInstance().setUserInfo(userId, basicUserInfo.getName(), basicUserInfo.getHeadIcon());
		}
	}
	
	/**
	 * Both click handlers launch the detail page with the application context from AppSystem, not
	 * with a caller's context.
	 */
	public void onEventMainThread(ActivityViewClickEvent event){
		ActivityViewDto dto = event.getDto();
		if(dto!=null){
			if(dto.getActType()==2){//活动类型为2时跳转到活动详情页
				ActivityDetailActvity.startActivity(AppSystem.getInstance().getContext(), dto.getId(), dto.getActTheme());
			}
		}
	}
	/**
	 * Holds the ActType, id and ActTheme values that the handler below parses from a menu item's
	 * extended string.
	 */
	class Extend{
		int ActType;
		String id;
		String ActTheme;
	}
	public void onEventMainThread(ActivityViewBindClickEvent e){
		JHMenuItem onclickItem = (JHMenuItem) e.getObject();
		if(onclickItem!=null && onclickItem.getExtended()!=null){
			// A null parse result, or any ActType other than 2, leaves the click unhandled.
			Extend extend = (Extend) GsonUtil.parseMessage(onclickItem.getExtended(), Extend.class);
			if(extend !=null){
				if(extend.ActType ==2){
					ActivityDetailActvity.startActivity(AppSystem.getInstance().getContext(), extend.id, extend.ActTheme);
				}
			}
		}
	}
}
