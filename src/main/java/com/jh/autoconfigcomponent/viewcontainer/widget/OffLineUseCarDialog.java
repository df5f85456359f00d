package com.jh.autoconfigcomponent.viewcontainer.widget;

import android.app.AlertDialog;
import android.content.Context;

/** Tells a driver without network that the last car use was recorded offline. */
public class OffLineUseCarDialog {
    private final AlertDialog.Builder mBuilder;

    public OffLineUseCarDialog(Context context) {
        mBuilder = new AlertDialog.Builder(context).setTitle("离线用车")
                .setMessage("当前无网络，上次用车记录将在联网后上传").setPositiveButton("知道了", null);
    }

    public void show() {
        mBuilder.show();
    }
}
