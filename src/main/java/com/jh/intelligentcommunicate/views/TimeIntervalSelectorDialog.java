/*
 * A bottom-anchored dialog of two number pickers that hands the chosen hours and minutes to a
 * listener as decimal strings. Its width comes from setDisplayWidth and is read in onCreate, which
 * runs when the dialog is first shown, so the width must be set before then.
 */
package com.jh.intelligentcommunicate.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.NumberPicker;

import com.jh.intelligentcommunicate.R;

/**
 * Chooses a reminder interval in hours (0 to 23) and minutes (0 to 59), 30 minutes at first.
 */
public class TimeIntervalSelectorDialog extends Dialog {
    private OnChangedListener listener;
    private int displayWidth;

    public TimeIntervalSelectorDialog(Context context) {
        super(context);
    }

    public void setDisplayWidth(int displayWidth) {
        this.displayWidth = displayWidth;
    }

    /**
     * The click handlers read this field at tap time, so the listener may be set before or after
     * the dialog is shown; with none set, both buttons do nothing.
     */
    public void setlistener(OnChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice_time_interval);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = displayWidth;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        final NumberPicker hour = findViewById(R.id.np_interval_hour);
        final NumberPicker minute = findViewById(R.id.np_interval_min);
        hour.setMinValue(0);
        hour.setMaxValue(23);
        minute.setMinValue(0);
        minute.setMaxValue(59);
        minute.setValue(30);
        findViewById(R.id.tv_interval_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Values go out unpadded, e.g. hour 1 and minute 5 give "1" and "5"; neither
                    // button dismisses the dialog here, so closing it is left to the listener.
                    listener.onConfirmed(String.valueOf(hour.getValue()), String.valueOf(minute.getValue()));
                }
            }
        });
        findViewById(R.id.tv_interval_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCanceled();
                }
            }
        });
    }

    public interface OnChangedListener {
        void onConfirmed(String hour, String min);

        void onCanceled();
    }
}
