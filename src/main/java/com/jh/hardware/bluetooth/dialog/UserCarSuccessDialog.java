/*
 * Shows a centered, non-cancelable success notice with one button. The button dismisses the
 * dialog, calls the optional UserCarSuccessInterface, and then finishes the host Activity. The
 * Context passed in must be an Activity, because the click handler casts it.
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
 * 车辆使用成功弹窗
 */
public class UserCarSuccessDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    /**
     * Set through setUserCarSuccessInterface; when it is null, the tap still dismisses the dialog
     * and finishes the screen.
     */
    UserCarSuccessInterface userCarSuccessInterface;

    public UserCarSuccessDialog(Context context) {
        super(context, R.style.commonDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ble_use_car_success);
        TextView tvOk = findViewById(R.id.tv_use_car_ok);

        setCancelable(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Order matters: the callback runs after dismiss but before finish, so the handler still
        // has a live Activity to act on.
        dismiss();
        if (userCarSuccessInterface != null){
            userCarSuccessInterface.onClickIKnow();
        }
        ((Activity)context).finish();
    }

    public void setUserCarSuccessInterface(UserCarSuccessInterface userCarSuccessInterface) {
        this.userCarSuccessInterface = userCarSuccessInterface;
    }

    public interface UserCarSuccessInterface {
        void onClickIKnow();
    }
}
