package com.jh.publicshareinterface.interfaces;

import android.content.Context;

/**
 * The share component ("share").
 */
public interface IGetView {
    IShareDialog getShareDialog(Context context);

    /**
     * @return the app's WeChat key for sharing
     */
    String getWXShareKey();
}
