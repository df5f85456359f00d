/*
 * Shows a centered, non-cancelable notice with a single button that only dismisses it, leaving the
 * host screen open and notifying no one.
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

public class OpenFailDialog extends Dialog implements View.OnClickListener {
    private final Context context;

    public OpenFailDialog(Context context) {
        super(context, R.style.commonDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_fail);
        TextView tvOk = findViewById(R.id.tv_use_car_ok);

        // Back presses and outside taps are ignored, so tv_use_car_ok is the only way to close the
        // dialog.
        setCancelable(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvOk.setOnClickListener(this);
    }

    /**
     * Every click closes the dialog; no view id is checked because only one view is registered.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }

}
