/*
 * Shows a centered, non-cancelable prompt with cancel and ensure buttons, and reports the choice
 * to the TripClickListener given in the constructor. Each button dismisses first and then calls
 * the matching listener method. A null listener makes both buttons dismiss only.
 */
package com.jh.hardware.bluetooth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jh.hardware.bluetooth.R;

/**
 * 行程恢复弹窗
 */
public class BleTripRecoverDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Fixed at construction; the class has no setter, so it must be passed to the constructor.
     */
    private TripClickListener tripClickListener;

    public BleTripRecoverDialog(Context context, TripClickListener tripClickListener) {
        super(context, R.style.commonDialogStyle);
        this.context = context;
        this.tripClickListener = tripClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ble_trip_recover);
        setCancelable(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // onClick tells the two buttons apart by these same ids; any other id is ignored.
        findViewById(R.id.tv_ble_dialog_car_recover_car_cancel).setOnClickListener(this);
        findViewById(R.id.tv_ble_dialog_car_recover_car_ensure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ble_dialog_car_recover_car_cancel) {
            dismiss();
            if (tripClickListener != null) {
                tripClickListener.onCancelClick();
            }
        } else if (v.getId() == R.id.tv_ble_dialog_car_recover_car_ensure) {
            dismiss();
            if (tripClickListener != null) {
                tripClickListener.onEnsureClick();
            }
        }
    }

    public interface TripClickListener {
        void onCancelClick();

        void onEnsureClick();
    }
}
