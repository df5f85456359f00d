/*
 * Implements the square component's initialisation interface as a lazily created singleton. It
 * stores host-supplied theme and chat handlers in static fields of SquareConstants and forwards
 * user info to CircleUserInfoManager.
 */
package com.jh.ssquare.interfaces;

import android.content.Context;

import com.jh.ssquare.common.CircleUserInfoManager;
import com.jh.ssquare.common.ListRefreshManager;
import com.jh.ssquare.common.SquareConstants;
import com.jh.ssquareinterfacecomponent.callback.IGetTheme;
import com.jh.ssquareinterfacecomponent.callback.IGotoChat;
import com.jh.ssquareinterfacecomponent.dto.AppEnvironment;
import com.jh.ssquareinterfacecomponent.interfaces.ISquareAppInit;

public class SquareAppInit implements ISquareAppInit{
	private static SquareAppInit instance;
	
	
	public static  SquareAppInit getInstance(){
		if(instance == null){
			instance = new SquareAppInit();
		}
		return instance;
	}
	@Override
	public void clearListFreshStatus(Context context) {
		ListRefreshManager.getInstance().clearRefreshStatus();
	}
	@Override
	public void setThemeSet(IGetTheme themeSet) {
		SquareConstants.themeSet = themeSet;
	}
	@Override
	public void setGotoChat(IGotoChat gotoChat) {
		// Uses the handler passed in by the host.
		SquareConstants.gotoChat = gotoChat;
	}
	@Override
	public void setUserInfo(String userId, String userName, String headIcon) {
		// Saves the id, the name and the header icon as three separate calls, in that order.
		CircleUserInfoManager.getInstance().saveUserId(userId);
		CircleUserInfoManager.getInstance().saveUserName(userName);
		CircleUserInfoManager.getInstance().saveUserHeader(headIcon);
	}
}
