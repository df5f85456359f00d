package com.jh.common.utils;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;

/**
 * Fills a page's address with the user's values: {userId}, {sessionId}, {appId}, {account}.
 */
public class ReplaceInitWebParameters {
    public static String replaceParamters(Context context, String url) {
        if (url == null) {
            return null;
        }
        return url.replace("{userId}", ContextDTO.getCurrentUserId())
                .replace("{sessionId}", ContextDTO.getCurrentSessionId())
                .replace("{appId}", AppSystem.getInstance().getAppId())
                .replace("{account}", com.jh.common.login.ILoginService.getIntance().getAccount());
    }
}
