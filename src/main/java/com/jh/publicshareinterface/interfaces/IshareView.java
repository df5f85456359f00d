package com.jh.publicshareinterface.interfaces;

import android.graphics.Bitmap;

import com.jh.publicshareinterface.callback.ShareContentEvent;

/**
 * The share view inside the share dialog: the targets to share to, and the content.
 */
public interface IshareView {
    void setShareTopTitle(String title);

    void setGetShortUrlContent(IShareShortUrlContent shortUrlContent);

    void setShareContentEvent(ShareContentEvent event);

    void setWeiXinTitleAndContent(String title, String content, String timelineTitle);

    /**
     * Shares the content set before to the target the user picked.
     */
    void shareContentToOthers(boolean isImage);

    void setShareContent(String shareUrl, String title, String content, String logo, String imagePath,
                         String appName, IShareResult result, int shareType, int contentType);

    /**
     * Shares an image.
     */
    void setShareContent(Bitmap bitmap);

    /**
     * Makes the text shared for a short link.
     */
    interface IShareShortUrlContent {
        String getShareShortUrlContent(String title, String url, String content, String imageUrl,
                                       String logo, String appName, int shareType);
    }
}
