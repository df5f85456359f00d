/*
 * Persists a per-user message flag and message count in one SharedPreferences file, reading and
 * writing under keys suffixed with the current user id. Message handlers are handed on to
 * CircleMessageHandler.
 */
package com.jh.ssquare.interfaces;

import android.content.SharedPreferences;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.ssquare.message.CircleMessageHandler;
import com.jh.ssquareinterfacecomponent.callback.IMessageHandler;
import com.jh.ssquareinterfacecomponent.interfaces.IRedPointManager;

public class RedPointManager  implements IRedPointManager{
	private static final String KEY_SP_FILENAME = "redPointManager";
	
	private  static RedPointManager manager;
	
	private static SharedPreferences sp;
	
	private final String SP_KEY_EXIST = "sp_key_exist";
	
	private final String SP_KEY_COUNT = "sp_key_count";

	/**
	 * Creates the singleton and opens the preferences file in private mode on the first call; sp
	 * is assigned only here, so the instance methods rely on this method having run.
	 */
	public static RedPointManager getInstance(){
		if(manager == null){
			 manager = new RedPointManager();
			 sp = AppSystem.getInstance().getContext().getSharedPreferences(KEY_SP_FILENAME,0);
		}
		return manager;
	}
	public void updateExistStatus(boolean isExist){
		SharedPreferences.Editor edit = sp.edit();
	    // The key is the constant followed by the current user id, so each user keeps separate
	    // values; commit writes synchronously.
	    edit.putBoolean(SP_KEY_EXIST+ContextDTO.getCurrentUserId(), isExist);
	    edit.commit();
	}
	public void setMessageCount(int count) {
		SharedPreferences.Editor edit = sp.edit();
	    edit.putInt(SP_KEY_COUNT+ContextDTO.getCurrentUserId(), count);
	    edit.commit();
	}
	
	
	@Override
	public boolean hasMessage() {
		return sp.getBoolean(SP_KEY_EXIST+ContextDTO.getCurrentUserId(), false);
	}

	@Override
	public int getMessageCount() {
		return sp.getInt(SP_KEY_COUNT+ContextDTO.getCurrentUserId(), 0);
	}

	@Override
	public void setMessageHandler(IMessageHandler handler) {
		CircleMessageHandler.getInstance().registMessage(handler);
	}
	
	/**
	 * Removes the flags and counts of every user, not only those of the current one.
	 */
	public void clearCache(){
		SharedPreferences.Editor edit = sp.edit();
		edit.clear();
		edit.commit();
	}
}
