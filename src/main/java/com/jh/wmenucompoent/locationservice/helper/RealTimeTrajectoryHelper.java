/*
 * Turns a DateBean period into start and stop actions, using LocationServiceHelper and two
 * scheduled jobs. The period's times are converted to epoch millis with the device's default
 * calendar.
 */
package com.jh.wmenucompoent.locationservice.helper;

import android.app.job.JobScheduler;
import android.content.Context;

import com.jh.wmenucompoent.locationservice.bean.DateBean;
import com.jh.wmenucompoent.locationservice.service.DelayOpenJobService;
import com.jh.wmenucompoent.locationservice.service.DelayStopJobService;

import java.util.Calendar;

/**
 * Reports the location inside a period: starts it at once or schedules the start, and schedules
 * the stop at the period's end.
 */
public class RealTimeTrajectoryHelper {

    /**
     * A null period reports all day.
     */
    public static void startDelayLocation(Context context, DateBean period) {
        LocationServiceHelper.getInstance().bindActivity(context);
        if (period == null) {
            LocationServiceHelper.getInstance().startLocation();
            return;
        }
        // Example: at 09:00, a start of 08:30 gives a negative delay, so reporting starts now and
        // the stop is scheduled. A start of -1:-1 rolls back to 22:59 of the day before under the
        // lenient Calendar, so it also starts at once.
        long delay = millis(period, period.getStartHour(), period.getStartMinute()) - System.currentTimeMillis();
        if (delay <= 0) {
            LocationServiceHelper.getInstance().startLocation();
            stopDelayLocation(context, period);
        } else {
            DelayOpenJobService.startJob(context, delay, period);
        }
    }

    public static void stopDelayLocation(Context context, DateBean period) {
        long delay = millis(period, period.getEndHour(), period.getEndMinute()) - System.currentTimeMillis();
        // An end time that has already passed gives a zero delay, so the stop job runs as soon as
        // the scheduler allows.
        DelayStopJobService.startJob(context, Math.max(0, delay));
    }

    public static void clearDelay(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.cancel(DelayOpenJobService.JOB_OPEN_ID);
        scheduler.cancel(DelayStopJobService.JOB_STOP_ID);
        LocationServiceHelper.getInstance().stopLocation();
    }

    private static long millis(DateBean date, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current seconds and milliseconds, so the result falls exactly on the
        // minute.
        calendar.clear();
        calendar.set(date.getYear(), date.getMonth() - 1, date.getDay(), hour, minute);
        return calendar.getTimeInMillis();
    }
}
