/*
 * Reads the login state and the cached basic user info from the login and user-info singletons,
 * and tells the fragment whether that info is available.
 */
package com.jh.autoconfigcomponent.presenter;

import android.content.Context;

import com.jh.autoconfigcomponent.interfaces.IPBaseFragment;
import com.jh.common.login.ILoginService;
import com.jh.userinfo.BasicUserInfo;
import com.jh.userinfo.UserInfoController;

/** The logged-in user's basic information for the "mine" header. */
public class PBasePresenter {
    private final IPBaseFragment mView;

    public PBasePresenter(Context context, IPBaseFragment view) {
        mView = view;
    }

    public boolean isLogin() {
        return ILoginService.getIntance().isUserLogin();
    }

    public BasicUserInfo getUserInfo() {
        return UserInfoController.getDefault().getBasicUserInfo();
    }

    public void initUserInfo() {
        // Nothing is fetched here: success only means the controller already holds user info, and
        // null goes straight to the error callback.
        if (getUserInfo() != null) {
            mView.initUserInfoSuccess();
        } else {
            mView.initUserInfoError("获取用户信息失败");
        }
    }
}
