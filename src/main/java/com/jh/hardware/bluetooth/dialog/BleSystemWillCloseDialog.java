/*
 * Counts down 30 seconds on screen, then finishes the host Activity, unless the user taps ensure
 * first. The dialog is centered and non-cancelable. onCreate starts a CountDownTimer that updates
 * the time label about once per second. The dismiss listener cancels that timer, so any dismissal
 * stops further ticks and the timed finish. The Context must be an Activity, because both the
 * button and the timer cast it.
 */
package com.jh.hardware.bluetooth.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jh.hardware.bluetooth.R;

/**
 * 蓝牙系统将关闭弹窗
 */
public class BleSystemWillCloseDialog extends Dialog{
    private final Context context;
    private TextView tvSystemCloseTime;
    /**
     * Created and started in onCreate and null until then, which is why the dismiss listener
     * checks it.
     */
    private CountDownTimer timer;


    public BleSystemWillCloseDialog(Context context) {
        super(context, R.style.commonDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ble_system_will_close);
        TextView tvSystemCloseEnsure = findViewById(R.id.tv_system_close_ensure);
        tvSystemCloseTime = findViewById(R.id.tv_system_close_time);

        setCancelable(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Ensure dismisses the dialog, then finishes the host screen. The dismiss listener below
        // cancels the timer.
        tvSystemCloseEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ( (Activity)context).finish();
            }
        });

        timer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 29,400 ms remaining shows "29s"; ticks arrive
                // roughly every 1000 ms.
                tvSystemCloseTime.setText(millisUntilFinished/1000+"s");
            }

            @Override
            public void onFinish() {
                ( (Activity)context).finish();
            }
        };
        timer.start();

        // 弹窗关闭时取消倒计时
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (timer != null){
                    timer.cancel();
                }
            }
        });
    }

}
