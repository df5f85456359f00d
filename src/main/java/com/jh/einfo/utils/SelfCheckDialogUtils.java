/*
 * Builds and shows a centred, non-cancelable dialog that displays a given self-check time with a
 * close button. The dialog comes from CommonDialogBuilder. Its window content is replaced by the
 * inflated layout after the first show, and the returned dialog is already visible.
 */
package com.jh.einfo.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.einfo.R;

/**
 * 自查时间
 */

public class SelfCheckDialogUtils {

    /**
     * time 时间
     */
    public static Dialog createAlertDialog(final Context mContext, String time) {
        CommonDialogBuilder builder = new CommonDialogBuilder(mContext);
        final Dialog dialog;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.entity_store_check_time_dialog, null);
        TextView tv_precise_check_time = (TextView) contentView.findViewById(R.id.tv_precise_check_time);
        TextView tv_precise_check_close = (TextView) contentView.findViewById(R.id.tv_precise_check_close);
        tv_precise_check_time.setText(time);
        dialog = builder.create();
        // The back key and outside taps do not close the dialog, so only the close text dismisses
        // it.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Setting the window's content here overrides whatever view the builder created.
        window.setContentView(contentView);

        tv_precise_check_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

}
