/*
 * Shows a centered, non-cancelable success notice with one acknowledgement button. Tapping it
 * dismisses the dialog first and then calls the UserCarSuccessInterface set through
 * setUserCarSuccessInterface, if one is set. With none set, the tap only dismisses.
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
 * 叉车二维码下载成功弹窗
 */
public class BleQRCodeDownloadSuccessDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    /**
     * Package-private, so classes in this package can also assign it directly; null means there is
     * no follow-up action.
     */
    UserCarSuccessInterface userCarSuccessInterface;

    public BleQRCodeDownloadSuccessDialog(Context context) {
        super(context, R.style.commonDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ble_qr_code_download_success);
        TextView tvIKnow = findViewById(R.id.ble_tv_download_qd_code);

        setCancelable(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvIKnow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismiss runs before the callback, so the dialog is already dismissed when the handler
        // runs.
        dismiss();
        if (userCarSuccessInterface != null){
            userCarSuccessInterface.onClickIKnow();
        }
    }

    public void setUserCarSuccessInterface(UserCarSuccessInterface userCarSuccessInterface) {
        this.userCarSuccessInterface = userCarSuccessInterface;
    }

    public interface UserCarSuccessInterface {
        void onClickIKnow();
    }
}
