/*
 * Job service that turns location collection off after a delay, then schedules it to turn on again
 * for the next configured period. startJob schedules job 802 with a minimum latency and no extras.
 * When the job runs, onStartJob stops location through the LocationServiceHelper singleton, which
 * onCreate bound to this service. It then asks DateTimeUtils for the period nearest to now and
 * hands it to RealTimeTrajectoryHelper.startDelayLocation.
 */
package com.jh.wmenucompoent.locationservice.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jh.wmenucompoent.locationservice.helper.LocationServiceHelper;
import com.jh.wmenucompoent.locationservice.helper.RealTimeTrajectoryHelper;
import com.jh.wmenucompoent.locationservice.utils.DateTimeUtils;

public class DelayStopJobService extends JobService {

    /**
     * Uses a different ID from the open job, so pending open and stop jobs do not replace each
     * other.
     */
    public static final int JOB_STOP_ID = 802;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("DelayJobService", "DelayStopJobService onStartJob 创建");
        LocationServiceHelper.getInstance().bindActivity(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("DelayJobService", "DelayStopJobService onStartJob 开始");
        return START_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.e("DelayJobService", "DelayStopJobService onStartJob 开启");
        LocationServiceHelper.getInstance().stopLocation();
        // getRecentlyTimePeriodByNow returns null when no weekly schedule has been loaded, and
        // that null is passed on unchanged.
        RealTimeTrajectoryHelper.startDelayLocation(this, DateTimeUtils.getRecentlyTimePeriodByNow());
        // False marks the job as complete once these synchronous calls return.
        return false;
    }


    @Override
    public boolean onStopJob(JobParameters params) {
        Log.e("DelayJobService", "DelayStopJobService onStopJob 关闭");
        return false;
    }

    @Override
    public void onDestroy() {
        Log.e("DelayJobService", "DelayStopJobService onStartJob 销毁");
        super.onDestroy();
    }


    /**
     * delayTime is a minimum delay in milliseconds. Scheduling again replaces any pending stop
     * job.
     */
    public static void startJob(Context context, long delayTime) {
        JobScheduler mJobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo.Builder builder = new JobInfo.Builder(JOB_STOP_ID, new
                ComponentName(context, DelayStopJobService.class));
        // 延时时间
        builder.setMinimumLatency(delayTime);
        // 设置什么网络的情况下可以执行任务,如果有网络要求，会等待网络条件满足才会执行
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        // 设置是否可以在添加JobScheduler时执行任务，或者说我们是否必须在设备idle状态才能得到执行
        builder.setRequiresDeviceIdle(false);
        // 是否给执行任务的设备充电，如果是ture那么如果设备没有充电，任务将一直等待知道充电开始才会被执行的
        builder.setRequiresCharging(false);
        mJobScheduler.schedule(builder.build());
        Log.e("DelayJobService", "延时关闭定位");
    }

    /**
     * Cancels the job registered under JOB_STOP_ID.
     */
    private void stopJob() {
        JobScheduler jobScheduler = (JobScheduler) getSystemService
                (Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancel(JOB_STOP_ID);
    }
}
