/*
 * Runs as a service that creates, once per process, a shared CalendarMananger and CanlendarNetwork
 * and exposes both through static methods. Every static method uses these fields directly, so each
 * one throws NullPointerException if called before onCreate has run. checkTransDevice answers from
 * the SharedPreferences cache when that cache was stamped today, and otherwise queues a network
 * scan for the device. The scan reports back to this service as its TransDeviceListener, and the
 * service then hands the result to syncCacheRecords. That call stores the days and stamps the
 * cache, so the next check for that device can be answered from disk.
 */
package com.jh.live.utils.ClendarUtils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.jh.camlinterface.interfaces.IPlayBackView;

import java.text.SimpleDateFormat;
import java.util.List;

public class CacheCalendarServer extends Service implements TransDeviceListener {
    private static CalendarMananger calendarMananger;
    private static CanlendarNetwork canlendarNetwork;
    private static Context context;


    public static CalendarMananger getCalendarMananger() {
        return calendarMananger;
    }

    public static CanlendarNetwork getCanlendarNetwork() {
        return canlendarNetwork;
    }
    public static void setiPlayBackView(IPlayBackView iPlayBackView) {
        canlendarNetwork.setiPlayBackView(iPlayBackView);
    }

    public static void notifyDataChange(String dateString, List<String> records) {
        canlendarNetwork.notifyDataChange(dateString, records);
    }

    /**
     * Returns null, so the service can only be started, not bound; callers reach it through the
     * static methods.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // 在此处进行服务的初始化
        super.onCreate();
        context=this;
        // The null checks keep the first instances if the service is created again, so a queue or
        // scan already running in CanlendarNetwork is not replaced.
        if (calendarMananger == null) {
            calendarMananger = new CalendarMananger(CacheCalendarServer.this);
        }
        if (canlendarNetwork == null)
            canlendarNetwork = new CanlendarNetwork(CacheCalendarServer.this);

    }

    /**
     * The key is built as serial plus underscore plus channel, the same way CanlendarNetwork
     * builds its queue key, so the cache and the scan refer to the same device entry.
     */
    public static void checkTransDevice(int mTransDeviceType, String mSn, String mChannelNo, TransDeviceCallback transDeviceCallback) {
        String key = mSn + "_" + mChannelNo;
        Log.e("CalendarCache", "判断缓存");
        if (calendarMananger.hasCacheForDate(key)) {
            List<Long> deviceCacheFromDisk = calendarMananger.getDeviceCacheFromDisk(key);

            // The callback gets the cached list even when it is empty; in that case no network
            // scan is made until the stamp expires at the next local midnight.
            transDeviceCallback.transDeviceRecordCallBack(deviceCacheFromDisk);//返回缓存数据

            if (deviceCacheFromDisk.size() > 0) {
                for (int i = 0; i < deviceCacheFromDisk.size(); i++) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String dateStringre = dateFormat.format(deviceCacheFromDisk.get(i));
                    Log.e("CalendarRecords", "cache====" + deviceCacheFromDisk.get(i) + "===" + dateStringre);
                }

            }

        } else {
            calendarMananger.getDeviceChacheTime(key);
            //没有缓存 去请求数据
            canlendarNetwork.checkTransDeviceHasRecorders(mTransDeviceType, mSn, 0, mChannelNo, transDeviceCallback);
        }
    }

    /**
     * Called when a scan finishes; records are appended to the disk list and the key is stamped
     * with the scan's midnight time.
     */
    @Override
    public void getTransDeviceRecord(String deviceKey, List<Long> hasRecords, long today) {
        calendarMananger.syncCacheRecords(deviceKey, hasRecords, today);
    }
}
