package com.jh.common.share;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.publicshareinterface.interfaces.IGetView;
import com.jh.publicshareinterface.interfaces.IShareDialog;

/**
 * The share component ("share", IGetView): its dialog, which shares to WeChat (ShareToWeixin), and
 * the app's WeChat key (thirdloginkey.xml "wxKey").
 */
public class ShareComponent implements IGetView {

    @Override
    public IShareDialog getShareDialog(Context context) {
        return new ShareDialog(context, getWXShareKey());
    }

    @Override
    public String getWXShareKey() {
        return AppSystem.getInstance().readXMLFromAssets("thirdloginkey.xml", "wxKey");
    }
}
