/*
 * Job service that turns location collection on after a delay, then schedules collection to be
 * turned off at the end of the current period. startJob stores the day and end time in static
 * fields and in the job extras, and schedules job 801 with a minimum latency. When the system runs
 * the job, onCreate binds the LocationServiceHelper singleton to this service. onStartJob then
 * starts location and passes a DateBean with the stored end time to
 * RealTimeTrajectoryHelper.stopDelayLocation. DelayStopJobService forms the other half of this
 * open/stop cycle.
 */
package com.jh.wmenucompoent.locationservice.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import android.util.Log;

import com.jh.wmenucompoent.locationservice.bean.DateBean;
import com.jh.wmenucompoent.locationservice.helper.LocationServiceHelper;
import com.jh.wmenucompoent.locationservice.helper.RealTimeTrajectoryHelper;

public class DelayOpenJobService extends JobService {

    /**
     * The JobScheduler keys jobs by this ID, so scheduling again with it replaces any pending open
     * job.
     */
    public static final int JOB_OPEN_ID = 801;
    /**
     * Set by startJob, which also stores them in the job's extras; onStartJob reads the extras
     * first, since these static copies are lost if the process restarts before the job runs.
     */
    private static int year;
    private static int month;
    private static int day;
    private static int endHour;
    private static int endMinute;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("DelayJobService", "DelayOpenJobService onStartJob 创建");
        // onCreate runs before onStartJob, so the helper is already bound when startLocation is
        // called.
        LocationServiceHelper.getInstance().bindActivity(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("DelayJobService", "DelayOpenJobService onStartJob 开始");
        // This return value only matters when the service is started with startService. The
        // scheduler binds to a job service instead, so job runs do not pass through here.
        return START_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.e("DelayJobService", "DelayOpenJobService onStartJob 开启");
        LocationServiceHelper.getInstance().startLocation();
        PersistableBundle extras = params.getExtras();
        // Start hour and minute are passed as -1 because only the end time is needed to schedule
        // the stop. Each extra falls back to its static copy when the key is absent.
        RealTimeTrajectoryHelper.stopDelayLocation(this, new DateBean(extras.getInt("year", year),
                extras.getInt("month", month), extras.getInt("day", day),
                -1, -1, extras.getInt("endHour", endHour), extras.getInt("endMinute", endMinute)));
        // False tells the system that all work finished synchronously, so the job is done and no
        // wakelock is kept for it.
        return false;
    }


    @Override
    public boolean onStopJob(JobParameters params) {
        Log.e("DelayJobService", "DelayOpenJobService onStopJob 关闭");
        // False means a job interrupted by the system is not rescheduled.
        return false;
    }

    @Override
    public void onDestroy() {
        Log.e("DelayJobService", "DelayOpenJobService onStartJob 销毁");
        super.onDestroy();
    }


    /**
     * delayTime is in milliseconds and is a lower bound only, since the scheduler may run the job
     * later. Each call overwrites the static fields and the pending job.
     */
    public static void startJob(Context context, long delayTime, DateBean dateBean) {
        year = dateBean.getYear();
        month = dateBean.getMonth();
        day = dateBean.getDay();
        endHour = dateBean.getEndHour();
        endMinute = dateBean.getEndMinute();
        JobScheduler mJobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo.Builder builder = new JobInfo.Builder(JOB_OPEN_ID, new
                ComponentName(context, DelayOpenJobService.class));
        // 延时时间
        builder.setMinimumLatency(delayTime);
        // 设置什么网络的情况下可以执行任务,如果有网络要求，会等待网络条件满足才会执行
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        // 设置是否可以在添加JobScheduler时执行任务，或者说我们是否必须在设备idle状态才能得到执行
        builder.setRequiresDeviceIdle(false);
        // 是否给执行任务的设备充电，如果是ture那么如果设备没有充电，任务将一直等待知道充电开始才会被执行的
        builder.setRequiresCharging(false);
        // Only the day and end-time ints travel with the job; the DateBean start fields are not
        // stored.
        PersistableBundle extras = new PersistableBundle();
        extras.putInt("year", year);
        extras.putInt("month", month);
        extras.putInt("day", day);
        extras.putInt("endHour", endHour);
        extras.putInt("endMinute", endMinute);
        builder.setExtras(extras);
        mJobScheduler.schedule(builder.build());
        Log.e("DelayJobService", "延时开启定位");

    }

    /**
     * Cancels the pending or running job registered under JOB_OPEN_ID.
     */
    private void stopJob() {
        JobScheduler jobScheduler = (JobScheduler) getSystemService
                (Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancel(JOB_OPEN_ID);
    }
}
