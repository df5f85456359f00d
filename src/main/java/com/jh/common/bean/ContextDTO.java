package com.jh.common.bean;

import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.net.JHHttpClient;
import com.jh.util.GsonUtil;

/**
 * The program's context for its requests, and the logged-in user as the login answered it: the
 * answer's text (a ReturnInfo) is kept in SharedPreferencesUtil, so that the user stays logged in
 * across a restart.
 */
public class ContextDTO {
    private String LoginUserID;
    private String LoginUserName;
    private String NickName;
    private String HeadIcon;
    private String SessionId;
    private String EmployeeId;
    private String LoginOrg;

    /**
     * @throws UnInitiateException before the program has started
     */
    public static JHHttpClient getWebClient() throws UnInitiateException {
        if (AppSystem.getInstance().getContext() == null) {
            throw new UnInitiateException("程序尚未启动");
        }
        return new JHHttpClient();
    }

    /** The login's answer (a ReturnInfo's JSON), or null when no user is logged in. */
    public static String getOriginString() {
        return SharedPreferencesUtil.getInstance().getString(SharedPreferencesUtil.KEY_USER_INFO);
    }

    /**
     * Keeps the login's answer (null after a logout) and, for a logged-in user, the user's id as
     * the last user id.
     */
    public static synchronized void setOriginString(String userInfo) {
        SharedPreferencesUtil preferences = SharedPreferencesUtil.getInstance();
        if (userInfo == null) {
            preferences.removeSharedData(SharedPreferencesUtil.KEY_USER_INFO);
        } else {
            preferences.putString(SharedPreferencesUtil.KEY_USER_INFO, userInfo);
        }
        String userId = getUserId();
        if (!TextUtils.isEmpty(userId)) {
            preferences.putString(SharedPreferencesUtil.KEY_LAST_USER_ID, userId);
        }
    }

    /** The logged-in user, or null. */
    public static ContextDTO getInstance() {
        String text = getOriginString();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            ReturnInfo info = GsonUtil.parseMessage(text, ReturnInfo.class);
            return info == null ? null : info.getContextDTO();
        } catch (GsonUtil.JSONException e) {
            return null;
        }
    }

    /** The logged-in user's id, or "". */
    public static String getUserId() {
        ContextDTO dto = getInstance();
        return dto == null || dto.LoginUserID == null ? "" : dto.LoginUserID;
    }

    /** The logged-in user's id, else the id of the user who logged in last, else "". */
    public static String getCurrentUserId() {
        String userId = getUserId();
        return userId.length() > 0 ? userId
                : SharedPreferencesUtil.getInstance().getString(SharedPreferencesUtil.KEY_LAST_USER_ID, "");
    }

    /** The program holds one login, whichever app asks. */
    public static String getCurrentUserId(String appCode) {
        return getCurrentUserId();
    }

    public static String getCurrentSessionId() {
        ContextDTO dto = getInstance();
        return dto == null || dto.SessionId == null ? "" : dto.SessionId;
    }

    public static String getUserName() {
        ContextDTO dto = getInstance();
        return dto == null || dto.LoginUserName == null ? "" : dto.LoginUserName;
    }

    public static String getNickName() {
        ContextDTO dto = getInstance();
        return dto == null || dto.NickName == null ? "" : dto.NickName;
    }

    public String getLoginUserID() {
        return LoginUserID;
    }

    public String getLoginUserName() {
        return LoginUserName;
    }

    public String getHeadIcon() {
        return HeadIcon;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public String getLoginOrg() {
        return LoginOrg;
    }

    /** The login's answer. */
    public static class ReturnInfo {
        private boolean IsSuccess;
        private String Message;
        private ContextDTO ContextDTO;

        public boolean isIsSuccess() {
            return IsSuccess;
        }

        public String getMessage() {
            return Message;
        }

        public ContextDTO getContextDTO() {
            return ContextDTO;
        }
    }

    public static class UnInitiateException extends Exception {
        public UnInitiateException(String message) {
            super(message);
        }
    }
}
