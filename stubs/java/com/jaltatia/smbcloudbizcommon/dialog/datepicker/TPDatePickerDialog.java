package com.jaltatia.smbcloudbizcommon.dialog.datepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Stand-in for the camera cloud SDK's embedded date picker: a month calendar between a minimum
 * and a maximum date; a picked day goes to the listener when it allows it. The day marks of the
 * message handler are not drawn (the platform calendar has no per-day colours).
 */
public class TPDatePickerDialog extends Fragment {

    public interface OnDateSetListener {
        void onDateSet(TPDatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);

        boolean isAllowDateSet(int year, int monthOfYear, int dayOfMonth);
    }

    public interface OnMonthRecycleViewScrollListener {
        void onScrollStop(int year, int month);

        void onScrolling(int year, int month);
    }

    public static class DatePickerAttrsBuilder {
        public TPDatePickerDialog build() {
            return new TPDatePickerDialog();
        }
    }

    private Calendar minDate;
    private Calendar maxDate;
    private Calendar calendar = Calendar.getInstance();
    private OnDateSetListener dateSetListener;
    private OnMonthRecycleViewScrollListener scrollListener;
    private AbstractDayMessageHandler dayMessageHandler;
    private CalendarView calendarView;

    public void setMinDate(Calendar minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
    }

    public void setTimeZone(TimeZone timeZone) {
        calendar.setTimeZone(timeZone);
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = (Calendar) calendar.clone();
        if (calendarView != null) {
            calendarView.setDate(calendar.getTimeInMillis());
        }
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        this.dateSetListener = listener;
    }

    public void setOnMonthViewScrollListener(OnMonthRecycleViewScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setDayMessageHandler(AbstractDayMessageHandler handler) {
        this.dayMessageHandler = handler;
    }

    /** The days' records have arrived: the shown month is asked again. */
    public void onDataMessageReqComplete() {
        if (calendarView != null) {
            calendarView.invalidate();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        calendarView = new CalendarView(inflater.getContext());
        if (minDate != null) {
            calendarView.setMinDate(minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            calendarView.setMaxDate(maxDate.getTimeInMillis());
        }
        calendarView.setDate(calendar.getTimeInMillis());
        calendarView.setOnDateChangeListener((view, year, month, day) -> {
            if (scrollListener != null && (calendar.get(Calendar.YEAR) != year || calendar.get(Calendar.MONTH) != month)) {
                scrollListener.onScrollStop(year, month);
            }
            if (dateSetListener != null && dateSetListener.isAllowDateSet(year, month, day)) {
                dateSetListener.onDateSet(this, year, month, day);
            }
        });
        return calendarView;
    }
}
