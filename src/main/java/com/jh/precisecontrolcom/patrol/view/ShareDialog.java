package com.jh.precisecontrolcom.patrol.view;

import android.content.Context;
import android.content.Intent;

import com.jh.common.share.ShareComponent;
import com.jh.publicshareinterface.interfaces.IShareResult;
import com.jh.publicshareinterface.interfaces.IshareView;

/**
 * The check report's share dialog: the share component's dialog with the app's WeChat key.
 */
public class ShareDialog extends com.jh.common.share.ShareDialog {

    public ShareDialog(Context context) {
        super(context, new ShareComponent().getWXShareKey());
    }

    /** Whether the phone has an app that takes shared text. */
    public boolean checkSupportShare() {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").resolveActivity(getContext().getPackageManager()) != null;
    }

    public void setShareContent(String url, String title, String content, String logo, String imagePath, String appName,
                                IShareResult result) {
        getShareView().setShareContent(url, title, content, logo, imagePath, appName, result, 0, 0);
    }

    public void setGetShortUrlContent(IshareView.IShareShortUrlContent shortUrlContent) {
        getShareView().setGetShortUrlContent(shortUrlContent);
    }
}
