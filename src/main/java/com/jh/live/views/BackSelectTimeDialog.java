/*
 * Shows two wheels from the bottom of the screen: one of hours 00..23 and one of minutes 00..59.
 * setCls chooses whether the minute wheel shows. On confirm, the listener gets the chosen hour and
 * minute as two-digit strings. The minute is "00" whenever the minute wheel is hidden.
 */
package com.jh.live.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jh.publicintelligentsupersion.views.pickview.adapter.ArrayWheelAdapter;
import com.jh.publicintelligentsupersion.views.pickview.wheelview.view.WheelView;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a time of day for playback: hour and (with setCls(2)) minute wheels; confirm hands on "HH", "mm".
 */
public class BackSelectTimeDialog extends Dialog implements View.OnClickListener {
    private final WheelView wvHour;
    private final WheelView wvMinute;
    private final List<String> hours = new ArrayList<>();
    private final List<String> minutes = new ArrayList<>();
    private OnChangedListener listener;

    public interface OnChangedListener {
        void onConfirmed(String time1, String time2);

        void onCanceled();
    }

    public BackSelectTimeDialog(Context context) {
        super(context, R.style.WheelDialogStyle);
        setContentView(R.layout.lay_select_date_view);
        getWindow().setGravity(Gravity.BOTTOM);
        // One pass fills both lists with zero-padded values: i = 7 gives "07". Only the first 24
        // values become hours.
        for (int i = 0; i < 60; i++) {
            String value = i < 10 ? "0" + i : String.valueOf(i);
            if (i < 24) {
                hours.add(value);
            }
            minutes.add(value);
        }
        // The wheels reuse the layout's year and month ids; here they hold hours and minutes.
        wvHour = findViewById(R.id.wv_year);
        wvMinute = findViewById(R.id.wv_month);
        wvHour.setAdapter(new ArrayWheelAdapter<>(hours));
        wvMinute.setAdapter(new ArrayWheelAdapter<>(minutes));
        ((TextView) findViewById(R.id.tv_time)).setText("选择时间");
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_complete).setOnClickListener(this);
    }

    public void setDisplayWidth(int width) {
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.width = width;
        getWindow().setAttributes(attr);
    }

    /**
     * 1: hours only; 2: hours and minutes.
     */
    public void setCls(int cls) {
        // onClick reads this visibility to decide whether the minute wheel's value counts.
        wvMinute.setVisibility(cls == 2 ? View.VISIBLE : View.GONE);
    }

    public void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // While a listener is set, the dialog does not dismiss itself, so the listener must close
        // it. Confirm passes the hour at the wheel's current index, such as index 9 giving "09".
        // Any other click, from either cancel control, calls onCanceled.
        if (v.getId() == R.id.tv_complete && listener != null) {
            String minute = wvMinute.getVisibility() == View.VISIBLE ? minutes.get(wvMinute.getCurrentItem()) : "00";
            listener.onConfirmed(hours.get(wvHour.getCurrentItem()), minute);
        } else if (listener != null) {
            listener.onCanceled();
        } else {
            // With no listener, every click, confirm included, only closes the dialog.
            dismiss();
        }
    }
}
