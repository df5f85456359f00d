/*
 * Shows a centered, non-cancelable prompt with two choices, retry and change one. The choice is
 * reported through the UseCarFailInterface set with setUseCarFailInterface. Each button calls its
 * matching method first and then dismisses. With no interface set, either button only dismisses.
 * The host Activity is never finished here.
 */
package com.jh.hardware.bluetooth.dialog;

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
 * 车辆使用失败弹窗
 */
public class UserCarFailDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    /**
     * Package-private and nullable; it should be assigned before the user can tap, so that taps
     * reach the caller.
     */
    UseCarFailInterface useCarFailInterface;

    public UserCarFailDialog(Context context) {
        super(context, R.style.commonDialogStyle);
        this.context = context;
    }

    public void setUseCarFailInterface(UseCarFailInterface useCarFailInterface) {
        this.useCarFailInterface = useCarFailInterface;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ble_use_car_fail);
        TextView tvReTry = findViewById(R.id.tv_ble_dialog_car_use_fail_retry);
        TextView tvChangeOne = findViewById(R.id.tv_ble_dialog_car_use_fail_change_one);

        setCancelable(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvReTry.setOnClickListener(this);
        tvChangeOne.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss, so the dialog is still showing while the handler runs,
        // for example while it starts a retry.
        if (v.getId() == R.id.tv_ble_dialog_car_use_fail_retry) {
            if (this.useCarFailInterface != null) {
                this.useCarFailInterface.clickRetry();
            }
            dismiss();
        } else if (v.getId() == R.id.tv_ble_dialog_car_use_fail_change_one) {
            if (this.useCarFailInterface != null) {
                this.useCarFailInterface.clickChangeOne();
            }
            dismiss();
        }
    }

    /**
     * retry 重试
     * changeOne 更换一辆
     */
    public interface UseCarFailInterface {

        void clickRetry();

        void clickChangeOne();
    }
}
