/*
 * Shows a centered, full-width confirmation prompt with an optional title and two buttons, cancel
 * and ensure. The title passed to the constructor replaces the layout's text only when it is
 * non-empty. Each button first notifies the UseCarAddCarInterface registered through
 * setEnsureAddCarInterface, if one is set, and then dismisses. The listener should therefore be
 * set before the user can tap. Back presses and outside taps do not close the dialog, so the two
 * buttons are the only way out.
 */
package com.jh.hardware.bluetooth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jh.hardware.bluetooth.R;

/**
 * 蓝牙连接确定添加车辆弹窗
 */
public class BleAddCarEnsureDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    private String title;
    /**
     * Optional; when it is null, both buttons only dismiss the dialog.
     */
    UseCarAddCarInterface useCarAddCarInterface;

    public BleAddCarEnsureDialog(Context context, String title) {
        super(context, R.style.commonDialogStyle);
        this.context = context;
        this.title = title;
    }

    public void setEnsureAddCarInterface(UseCarAddCarInterface ensureAddCarInterface) {
        this.useCarAddCarInterface = ensureAddCarInterface;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ble_add_car_confirm);
        TextView tvTitle = findViewById(R.id.tv_ble_dialog_car_add_car_title);
        TextView tvBleCancel = findViewById(R.id.tv_ble_dialog_car_add_car_cancel);
        TextView tvBleConfirm = findViewById(R.id.tv_ble_dialog_car_add_car_ensure);
        // A null or empty title keeps whatever text the layout defines for the title view.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        setCancelable(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvBleCancel.setOnClickListener(this);
        tvBleConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss, so the dialog is still showing while the handler
        // executes.
        if (v.getId() == R.id.tv_ble_dialog_car_add_car_cancel) {
            if (this.useCarAddCarInterface != null) {
                this.useCarAddCarInterface.clickCancel();
            }
            dismiss();
        } else if (v.getId() == R.id.tv_ble_dialog_car_add_car_ensure) {
            if (this.useCarAddCarInterface != null) {
                this.useCarAddCarInterface.clickEnsure();
            }
            dismiss();
        }
    }


    public interface UseCarAddCarInterface {
        void clickCancel();

        void clickEnsure();
    }
}
