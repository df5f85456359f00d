/*
 * Shows a bottom-anchored, non-cancelable notice with retry and close buttons. Retry hands control
 * back to the caller through the OnDialogClickListener registered with setOnDialogClickListener,
 * then dismisses. Close dismisses and finishes the host Activity, so the constructor's Context
 * must be an Activity.
 */
package com.jh.hardware.bluetooth.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jh.hardware.bluetooth.R;

/**
 * 蓝牙连接失败提醒弹窗
 */
public class BleConnectFailReminderDialog extends Dialog implements View.OnClickListener {
    private final Context context;

    public BleConnectFailReminderDialog(Context context) {
        super(context, R.style.commonDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ble_connect_fail_reminder);
        TextView tvRetry = findViewById(R.id.tv_ble_connect_fail_retry);
        TextView tvClose = findViewById(R.id.tv_ble_connect_fail_close);

        setCancelable(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvRetry.setOnClickListener(this);

        tvClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ble_connect_fail_retry) {
            // With no listener set, a retry tap does nothing and the dialog stays open, because
            // dismiss is inside this check.
            if (onDialogClickListener != null) {
                onDialogClickListener.onBtnRetryClick();
                dismiss();
            }
        } else if (v.getId() == R.id.tv_ble_connect_fail_close) {
            // The cast to Activity throws ClassCastException if the dialog was built with a
            // non-Activity Context.
            dismiss();
            ((Activity) context).finish();
        }
    }

    /**
     * Public, and also settable through setOnDialogClickListener; it is read only when retry is
     * tapped.
     */
    public OnDialogClickListener onDialogClickListener;


    public interface OnDialogClickListener {
        void onBtnRetryClick();
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }
}
