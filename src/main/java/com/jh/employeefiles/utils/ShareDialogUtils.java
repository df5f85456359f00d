/*
 * Opens the share component's dialog for a url after checking the network, the url and that a
 * share implementation exists; each failing check shows a toast and ends the call. The dialog
 * built by checkViewShare is kept in shareDialog, so isShow can tell whether it is on screen.
 */
package com.jh.employeefiles.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.jh.component.getImpl.ImplerControl;
import com.jh.net.NetStatus;
import com.jh.publicshareinterface.interfaces.IGetView;
import com.jh.publicshareinterface.interfaces.IShareDialog;
import com.jh.publicshareinterface.interfaces.IShareResult;
import com.jh.publicshareinterface.interfaces.IshareView;

/**
 * Shares the address of an exported list through the share component ("share"/IGetView).
 */
public class ShareDialogUtils {
    /**
     * Null until checkViewShare passes all three checks; each call that passes replaces the
     * previous dialog.
     */
    private IShareDialog shareDialog;

    public boolean isShow() {
        return shareDialog != null && shareDialog.isShowing();
    }

    public void checkViewShare(String url, Activity activity, String title) {
        if (!NetStatus.hasNet(activity)) {
            Toast.makeText(activity, "无网络连接，请检查网络！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(activity, "分享地址有误", Toast.LENGTH_SHORT).show();
            return;
        }
        // The implementation is looked up by the names "share" and "IGetView"; a null result ends
        // the call, so shareDialog keeps its previous value.
        IGetView shareApi = (IGetView) ImplerControl.getInstance().getImpl("share", "IGetView", null);
        if (shareApi == null) {
            Toast.makeText(activity, "未开通此业务", Toast.LENGTH_SHORT).show();
            return;
        }
        shareDialog = shareApi.getShareDialog(activity);
        IshareView shareView = shareDialog.getShareView();
        shareView.setShareTopTitle("分享到");
        // The url goes in the first slot and the title fills the next two.
        shareView.setShareContent(url, title, title, null, null, null, new IShareResult() {
            @Override
            public void success(String result) {
            }

            @Override
            public void faild() {
            }

            @Override
            public void cancle() {
            }
        }, 0, 0);
        shareDialog.show();
    }
}
