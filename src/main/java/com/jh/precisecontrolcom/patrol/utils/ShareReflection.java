package com.jh.precisecontrolcom.patrol.utils;

import com.jh.live.utils.ShareReflectionUtil;

/**
 * The text shared to a chat for a short link; hands on to the live component's share helper.
 */
public class ShareReflection {

    public static String getShareContentStrForChat(String url, String description, String imageUrl, String title, String appName,
                                                   int shareType) {
        return ShareReflectionUtil.getShareShortUrlContent(title, url, imageUrl, null, url, appName, shareType);
    }
}
