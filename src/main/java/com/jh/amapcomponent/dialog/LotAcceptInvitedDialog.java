/*
 * Builds an AlertDialog naming the inviter and the device. Cancel closes it, while Accept only
 * runs the callback. The accept handler is fitted in the show listener because the buttons exist
 * only after show. The caller must call dismiss itself.
 */
package com.jh.amapcomponent.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks the user to accept a device invitation: who invites to which device.
 */
public class LotAcceptInvitedDialog {

    public interface LotAcceptInvitedCallBack {
        void onClickAccept();
    }

    /**
     * Built once in the constructor, so show and dismiss always act on the same dialog.
     */
    private final AlertDialog dialog;
    private LotAcceptInvitedCallBack callBack;

    public LotAcceptInvitedDialog(Context context, String userName, String deviceName) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("设备共享邀请")
                .setMessage(userName + " 邀请你共享设备 " + deviceName)
                .setNegativeButton("取消", null)
                .setPositiveButton("接受", null)
                .create();
        // Replacing the positive button's click listener here overrides the builder's default
        // close-on-click for that button.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // The accept button keeps the dialog open; the caller closes it when the answer comes.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        // With no callback set, tapping Accept has no effect at all.
                        if (callBack != null) {
                            callBack.onClickAccept();
                        }
                    }
                });
            }
        });
    }

    public void setLotAcceptInvitedCallBack(LotAcceptInvitedCallBack callBack) {
        this.callBack = callBack;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
