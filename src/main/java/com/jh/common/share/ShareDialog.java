/*
 * Shows ShareView in a dialog without a title, stretched across the bottom of the screen. The view
 * is built with the WeChat key and this dialog, and callers reach it through getShareView.
 */
package com.jh.common.share;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.jh.publicshareinterface.interfaces.IShareDialog;
import com.jh.publicshareinterface.interfaces.IshareView;

/**
 * The share dialog: the share view at the bottom of the screen.
 */
public class ShareDialog extends Dialog implements IShareDialog {
    private final ShareView shareView;

    public ShareDialog(Context context, String wxKey) {
        super(context);
        // Must come before setContentView, or the window feature cannot be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        shareView = new ShareView(context, wxKey, this);
        setContentView(shareView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width, with the height following the share view's content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public IshareView getShareView() {
        return shareView;
    }
}
