/*
 * Shows a bottom-anchored, full-width notice that cannot be cancelled; its acknowledgement button
 * dismisses it and finishes the host screen.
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
 * 蓝牙车辆被使用提醒用户不能用车
 */
public class BleCarAlreadyUsedDialog extends Dialog implements View.OnClickListener {
    /**
     * Must be an Activity, because onClick casts it; any other Context throws ClassCastException
     * on tap.
     */
    private final Context context;

    public BleCarAlreadyUsedDialog(Context context) {
        super(context, R.style.commonDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ble_car_already_used);
        TextView tvIKnow = findViewById(R.id.tv_car_already_use_i_know);

        setCancelable(false);
        Window window = this.getWindow();
        // Anchored to the bottom edge of the screen rather than centered.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvIKnow.setOnClickListener(this);
    }

    /**
     * The dialog is dismissed before finish, so its window is no longer attached when the Activity
     * is torn down.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        ((Activity) context).finish();
    }

}
