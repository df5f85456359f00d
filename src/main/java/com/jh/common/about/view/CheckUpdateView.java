/*
 * Shows a dialog for a newer version with its number and description. The update button hands the
 * version's address to whatever app views it, and the other button leaves the dialog without doing
 * anything.
 */
package com.jh.common.about.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.common.update.UpdateInfo;

/**
 * Offers a newer version: what it brings, and "update" opens its address.
 */
public class CheckUpdateView {
    private final Context context;
    /**
     * Must be set before showUpdateSelectView, which reads its version, description and address.
     */
    private UpdateInfo updateinfo;

    public CheckUpdateView(Context context) {
        this.context = context;
    }

    public void setUpdateinfo(UpdateInfo updateinfo) {
        this.updateinfo = updateinfo;
    }

    public void showUpdateSelectView() {
        new CommonDialogBuilder(context)
                .setTitle("发现新版本 " + updateinfo.getVersion())
                .setMessage(updateinfo.getDescribe())
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opening the address with ACTION_VIEW leaves the download to another app,
                        // such as a browser; this view does not install anything.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateinfo.getUrl())));
                    }
                })
                .show();
    }
}
