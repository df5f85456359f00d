/*
 * Measures the app's download rate and reports it to a Handler. startShowNetSpeed records a
 * baseline, then runs a TimerTask every period milliseconds. Each run turns the change in received
 * kilobytes over the elapsed time into KB/s and posts it as a message with what 100.
 * stopShowNetSpeed cancels the timer.
 */
package com.jh.live.utils;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 网速监控计算
 */

public class NetWorkSpeedUtils {
    private Context context;
    private Handler mHandler;
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;
    /**
     * The sampling interval is in milliseconds.
     */
    private int period = 3000;
    private Timer timer;

    public NetWorkSpeedUtils(Context context, Handler mHandler) {
        this.context = context;
        this.mHandler = mHandler;
    }
    public void startShowNetSpeed() {
        lastTotalRxBytes = getTotalRxBytes();
        lastTimeStamp = System.currentTimeMillis();
        timer = new Timer();
        // The first run fires at once, so the elapsed time is near 0. A zero divisor throws
        // ArithmeticException, which is caught and leaves the speed at 0. Later runs see about
        // 3000 ms. For example, 600 KB received gives 600*1000/3000 = 200 KB/s.
        timer.schedule(task, 0, period);// 立即开始，每隔period毫秒计算一次
    }

    public void stopShowNetSpeed() {
        if (timer != null) {
            timer.cancel();
        }
    }
    /**
     * A TimerTask can be scheduled only once. Because this single instance is reused, calling
     * startShowNetSpeed a second time on the same object throws IllegalStateException.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            showNetSpeed();
        }
    };
    private long getTotalRxBytes() {
        // The per-UID query serves only as a support check. The value returned is the device-wide
        // total of received bytes divided by 1024, or 0 when the UID figure is unsupported.
        return TrafficStats.getUidRxBytes(context.getApplicationInfo().uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);//转为KB
    }
    private void showNetSpeed() {
        long totalRxBytes = getTotalRxBytes();
        long nowTimeStamp = System.currentTimeMillis();
        long speed = 0;

        try {
            speed = ((totalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));//毫秒转换
        } catch (Exception e) {

        }
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = totalRxBytes;
        // This runs on the Timer's thread. The Handler delivers the message on its own looper, and
        // obj holds a boxed Long.
        Message msg = mHandler.obtainMessage();
        msg.what = 100;
        msg.obj = speed;//网速单位KB/s
        mHandler.sendMessage(msg);
    }
}
