package com.jh.userinfo;

import android.text.TextUtils;

import com.jh.common.bean.ContextDTO;

/**
 * The logged-in user's basic info.
 */
public class UserInfoController {
    private static final UserInfoController instance = new UserInfoController();

    public static UserInfoController getDefault() {
        return instance;
    }

    /** The logged-in user's name (the nick name where there is one) and head icon, or null. */
    public BasicUserInfo getBasicUserInfo() {
        ContextDTO dto = ContextDTO.getInstance();
        if (dto == null || TextUtils.isEmpty(dto.getLoginUserID())) {
            return null;
        }
        BasicUserInfo info = new BasicUserInfo();
        String nickName = ContextDTO.getNickName();
        info.setName(TextUtils.isEmpty(nickName) ? dto.getLoginUserName() : nickName);
        info.setHeadIcon(dto.getHeadIcon());
        return info;
    }
}
