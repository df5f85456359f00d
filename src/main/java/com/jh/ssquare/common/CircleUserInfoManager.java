/*
 * Keeps the circle user's id, name and head photo both in memory and in a private
 * SharedPreferences file, and answers name and photo lookups for the logged-in user. Values are
 * reloaded from preferences only while the in-memory id is empty. They are used only when that
 * cached id equals the current login user id; otherwise the login service or the login preferences
 * supply the value. Each save method updates memory and preferences together.
 */
package com.jh.ssquare.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.common.login.SharedPreferencesUtil;

/**
 * 圈子用户信息管理
 */
public class CircleUserInfoManager {
	private SharedPreferences sp;
	//缓存SharedPrefrences文件名
	private final String CACHE_SP_FILENAME = "cache_circle_userInfo";
	//缓存用户id
	private final String KEY_USERID = "key_userId";
	//缓存用户名
	private final String KEY_USERNAME = "key_userName";
	//缓存用户头像
	private final String KEY_USERHEADPHOTO = "key_userHeaderPhoto";

	private String curUserHeadPhoto;
	private String curUserName;
	private String curUserId;
	private static CircleUserInfoManager manager;

	private CircleUserInfoManager() {
		sp = AppSystem.getInstance().getContext().getSharedPreferences(CACHE_SP_FILENAME, Context.MODE_PRIVATE);
	}

	/**
	 * Created lazily on the first call; the constructor needs AppSystem's context to be available
	 * by then.
	 */
	public static CircleUserInfoManager getInstance() {
		if (manager == null) {
			manager = new CircleUserInfoManager();
		}
		return manager;
	}

	/**
	 * 获取当前用户名称
	 */
	public String getCurUserName() {
		String name;
		// getCacheFromSP yields empty strings for missing keys, so if no id was ever saved this
		// reload runs on every call.
		if (TextUtils.isEmpty(curUserId)) {
			getCacheFromSP();
		}
		// The cached name applies only to the same user. For example, with cached id A and login
		// user B, the name comes from the login service.
		if (!TextUtils.isEmpty(curUserId) && ContextDTO.getCurrentUserId().equals(curUserId)) {
			if (!TextUtils.isEmpty(curUserName)) {
				name = curUserName;
			}else{
				name = ILoginService.getIntance().getLoginUserName();
			}

		} else {
			name = ILoginService.getIntance().getLoginUserName();
		}
		return name;
	}
	
	/**
	 * 获取当前用户头像
	 */
	public String getCurUserHeader() {
		String url;
		if (TextUtils.isEmpty(curUserId)) {
			getCacheFromSP();
		}

		// Same rule as the name lookup, with the login preferences photo as the fallback.
		if (!TextUtils.isEmpty(curUserId) && ContextDTO.getCurrentUserId().equals(curUserId)) {
			if (!TextUtils.isEmpty(curUserHeadPhoto)) {
				url =  curUserHeadPhoto;
			} else {
				url = SharedPreferencesUtil.getInstance().getPhoto();
			}

		} else {
			url = SharedPreferencesUtil.getInstance().getPhoto();
		}
		return url;
	}

	/**
	 * 缓存用户id
	 *
	 * @param userId
	 */
	public void saveUserId(String userId) {
		this.curUserId = userId;
		saveCacheToSP(KEY_USERID, userId);
	}

	/**
	 * 缓存用户名
	 *
	 * @param userName
	 */
	public void saveUserName(String userName) {
		this.curUserName = userName;
		saveCacheToSP(KEY_USERNAME, userName);
	}

	/**
	 * 缓存用户头像
	 *
	 * @param userHeaderPhoto
	 */
	public void saveUserHeader(String userHeaderPhoto) {
		this.curUserHeadPhoto = userHeaderPhoto;
		saveCacheToSP(KEY_USERHEADPHOTO, userHeaderPhoto);
	}

	/**
	 * 缓存到SP中，以key type存入SP中
	 */
	private void saveCacheToSP(String key, String value) {
		SharedPreferences.Editor e = sp.edit();
		e.putString(key, value);
		// commit writes on the calling thread before returning, and its result is not checked.
		e.commit();
	}

	/**
	 * 从SP中取值
	 */
	private void getCacheFromSP() {
		curUserId = sp.getString(KEY_USERID, "");
		curUserName = sp.getString(KEY_USERNAME, "");
		curUserHeadPhoto = sp.getString(KEY_USERHEADPHOTO, "");
	}
}
