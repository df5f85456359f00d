/*
 * Shows a centered, full-width notice with a single button that only dismisses it. No callback is
 * offered, and because the dialog is not cancelable, that button is the only way to close it.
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

public class BleAddCarReturnCarFirstDialog extends Dialog implements View.OnClickListener {
    private final Context context;

    public BleAddCarReturnCarFirstDialog(Context context) {
        super(context, R.style.commonDialogStyle);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ble_add_car_return_car_first);
        TextView tvIKnow = findViewById(R.id.tv_car_already_use_i_know);

        // Turns off back-press and outside-tap dismissal, so the user must tap the acknowledgement
        // button.
        setCancelable(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvIKnow.setOnClickListener(this);
    }

    /**
     * Only dismisses; the host screen stays open.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }

}
