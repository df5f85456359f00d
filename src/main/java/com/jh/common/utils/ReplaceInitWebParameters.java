package com.jh.common.utils;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;

import java.util.Map;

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

    /**
     * Like replaceParamters(context, url), then fills {key} with each of extra's values; the url
     * can be loaded when it is not empty and no placeholder is left.
     */
    public static ReplaceTempObj replaceParamters(Context context, String url, Map<String, String> extra) {
        String replaced = replaceParamters(context, url);
        if (replaced != null && extra != null) {
            for (Map.Entry<String, String> entry : extra.entrySet()) {
                replaced = replaced.replace("{" + entry.getKey() + "}", entry.getValue());
            }
        }
        return new ReplaceTempObj(replaced);
    }

    public static class ReplaceTempObj {
        private final String url;

        ReplaceTempObj(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public boolean isCanLoadUrl() {
            return url != null && !url.isEmpty() && !url.matches(".*\\{[A-Za-z]+\\}.*");
        }
    }
}
