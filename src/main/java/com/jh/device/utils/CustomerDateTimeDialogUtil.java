/*
 * Shows a dialog with a start picker and an end picker, checks the range when the confirm button
 * is tapped, and hands a valid range to the listener as a DataString. The dialog stays open until
 * the end is later than the start or the user cancels.
 */
package com.jh.device.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.jh.device.interfaces.OnDateTimeChoiceListener;
import com.jh.device.model.DataString;
import com.jh.device.model.PatrolDateTime;
import com.jh.jhtool.toast.JHToastUtils;

import java.util.Locale;

/**
 * Asks for a working time range, start and end as "HH:mm"; the end must come after the start.
 */
public class CustomerDateTimeDialogUtil {

    public void showPatrolPow(final Context context, View rootView, final OnDateTimeChoiceListener listener, PatrolDateTime patrolDateTime) {
        // With no context, no dialog is shown and the listener is never called.
        if (context == null) {
            return;
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        final TimePicker start = addPicker(context, content, "开始时间");
        final TimePicker end = addPicker(context, content, "结束时间");
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("选择工作时间")
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
        // Set after show(), because the button exists only then; replacing the default handler
        // keeps the dialog open on a rejected range instead of closing it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startTime = format(start);
                String endTime = format(end);
                // Zero-padded "HH:mm" text sorts the same way as the time it shows, so comparing
                // strings works: "09:30" comes before "10:00". An equal end, such as 08:00 to
                // 08:00, is rejected too.
                if (endTime.compareTo(startTime) <= 0) {
                    JHToastUtils.showShortToast("结束时间必须晚于开始时间");
                    return;
                }
                DataString dataString = new DataString();
                dataString.setStartTime(startTime);
                dataString.setEndTime(endTime);
                dialog.dismiss();
                if (listener != null) {
                    listener.onDateChoice(dataString);
                }
            }
        });
    }

    private TimePicker addPicker(Context context, LinearLayout content, String label) {
        TextView title = new TextView(context);
        title.setText(label);
        title.setPadding(40, 20, 40, 0);
        content.addView(title);
        TimePicker picker = new TimePicker(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light));
        // 24-hour mode makes getHour() the 0 to 23 value that format() writes.
        picker.setIs24HourView(true);
        content.addView(picker);
        return picker;
    }

    private static String format(TimePicker picker) {
        // Writes two digits each for the hour and the minute, so 9 h 5 min gives "09:05".
        return String.format(Locale.CHINA, "%02d:%02d", picker.getHour(), picker.getMinute());
    }
}
