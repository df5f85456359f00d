/*
 * Finds which recent days have recordings for one device at a time by checking days backward from
 * today's local midnight. It checks at most 45 days, then hands the day list to the request's
 * callback and to the listener, and dequeues the device. Requests are keyed serial_channel in a
 * bounded queue with a DeviceBean in a map. A worker thread wakes every second and starts a scan
 * when the queue head differs from currentSn. Type 0 asks the IPlayBackView, which answers through
 * notifyDataChange; types 1 and 2 call HTTP endpoints on the device host and continue in the
 * callbacks. Fields such as hasRecords, countDownTime, today and the m-prefixed values belong to
 * the single scan in progress.
 */
package com.jh.live.utils.ClendarUtils;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jh.camlinterface.interfaces.IPlayBackView;
import com.jh.common.app.util.Md5Util;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.models.NewTransDeviceTypeBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CanlendarNetwork {
    /**
     * Receives each finished scan's key, day list and midnight time; CacheCalendarServer uses it
     * to write the disk cache.
     */
    private TransDeviceListener transDeviceListener;
    /**
     * Capacity 20: a device asked for while 20 keys are waiting is not queued and gets no
     * callback. The head is the device being scanned, and it stays until removeData polls it.
     */
    private ArrayBlockingQueue<String> deviceSnBlockingQueue;
    /**
     * Holds the parameters for each queued key. The entry is removed together with the key when
     * its scan ends or when the offer fails.
     */
    private Map<String, DeviceBean> deviceBeanMap;
    /**
     * The number of days still left to check in the current scan. It is reset from countDown when
     * a scan starts and decremented once per day checked.
     */
    private int countDownTime;
    private int countDown = 45;
    private int currentTime;
    /**
     * Used for type-0 scans, where it is cast to View to post the request, so the object passed in
     * must also be a View.
     */
    private IPlayBackView iPlayBackView;
    private Executor singleThread;
    /**
     * The worker thread; null or dead means startQueue will create a new one.
     */
    private Thread thread;

    public CanlendarNetwork(TransDeviceListener checkTransDeviceHasRecordersListener) {
        singleThread = Executors.newSingleThreadExecutor();
        transDeviceListener = checkTransDeviceHasRecordersListener;
        deviceSnBlockingQueue = new ArrayBlockingQueue<>(20);
        deviceBeanMap = Collections.synchronizedMap(new HashMap<String, DeviceBean>());
    }

    public IPlayBackView getiPlayBackView() {
        return iPlayBackView;
    }

    public void setiPlayBackView(IPlayBackView iPlayBackView) {
        this.iPlayBackView = iPlayBackView;
    }


    /**
     * Days with recordings found by the current scan, as midnight timestamps. A new list is
     * assigned when each scan starts, so a list already given to the listener is not cleared by a
     * later scan.
     */
    ArrayList<Long> hasRecords = new ArrayList<>();

    //开始从近到远扫描该设备有录像的日期
    public synchronized void checkTransDeviceHasRecorders(int type, String sn, long startTime, String channelNo, TransDeviceCallback transDeviceCallback) {
        String deviceKey = sn + "_" + channelNo;
        // If the key is already queued, nothing changes: the earlier DeviceBean and callback stay,
        // and this call's callback is never invoked.
        if (!deviceSnBlockingQueue.contains(deviceKey)) {
            deviceBeanMap.put(deviceKey, new DeviceBean(type, sn, channelNo, startTime, transDeviceCallback, deviceKey));
            if (!deviceSnBlockingQueue.offer(deviceKey)) {
                deviceBeanMap.remove(deviceKey);
            }
        }
        // Called even when nothing was added, so a worker that has stopped is restarted for
        // whatever is still queued.
        startQueue();
    }

    /**
     * The key whose scan is in progress; "" means none has started. removeData resets it so the
     * next head, even with an equal key, gets a fresh scan.
     */
    private String currentSn = "";

    /**
     * Synchronized with startQueue, so the worker cannot clear thread while startQueue is checking
     * it. Only the worker that finds the queue empty clears the field, and it does not overwrite a
     * newer thread that startQueue has already created.
     */
    private synchronized boolean keepWorking() {
        if (deviceSnBlockingQueue.size() > 0) {
            return true;
        }
        if (thread == Thread.currentThread()) {
            thread = null;
        }
        return false;
    }

    public synchronized void startQueue() {
        // Only one worker runs at a time, and scans are therefore sequential.
        if (thread == null || !thread.isAlive()) {
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (keepWorking()) {
                        // 队首设备尚未开始查询时才启动查询
                        if (!currentSn.equals(deviceSnBlockingQueue.peek())) {
                            currentSn = deviceSnBlockingQueue.peek();
                            String sn = deviceSnBlockingQueue.peek();

                            DeviceBean deviceBean = deviceBeanMap.get(sn);
                            // With countDown at 45, the scan checks today and the 44 days before
                            // it, unless the end-time bound stops it sooner.
                            countDownTime = countDown;//设置可以运行的天数
                            hasRecords = new ArrayList<>();
                            Calendar instance = Calendar.getInstance();
                            int date = instance.get(Calendar.DAY_OF_MONTH);
                            instance.set(Calendar.DAY_OF_MONTH, date);
                            instance.set(Calendar.HOUR_OF_DAY, 0);
                            instance.set(Calendar.MINUTE, 0);
                            instance.set(Calendar.SECOND, 0);
                            instance.set(Calendar.MILLISECOND, 0);
                            // Local midnight of the current day is the scan's first day and also
                            // the stamp sent to the listener.
                            today = instance.getTime();
                            // The first type-0 request is posted after 210 ms; the later ones use
                            // waitTime 0, which gives 10 ms.
                            waitTime = 200;
                            if (deviceBean != null) {
                                // The bean's end time is the lower bound of the scan.
                                // CacheCalendarServer passes 0, so only the 45-day count ends its
                                // scans.
                                deviceRecoders(deviceBean, deviceBean.getEndTime(), today.getTime(), deviceBean.getChannelNo(), deviceBean.getTransDeviceCallback());
                            }
                        }
                        try {
                            // Polls once a second. The head stays in the queue during its scan,
                            // and the currentSn check keeps it from being restarted on each pass.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            });
            thread.start();
        }
    }

    long mEndTime;
    Date today;

    /**
     * Each call checks one day, currentTime at midnight, and the next day is requested from the
     * completion path. The fields are saved first because the type-0 path continues later through
     * notifyDataChange, which has no other access to them.
     */
    private void deviceRecoders(DeviceBean deviceBean, long endTime, long currentTime, String channelNo, TransDeviceCallback transDeviceCallback) {
        mDeviceBean = deviceBean;
        mEndTime = endTime;
        mTransDeviceCallback = transDeviceCallback;
        mCurrentTime = currentTime;
        // Type 0 posts on the view's handler and returns; the view must answer by calling
        // notifyDataChange for the scan to go on.
        if (deviceBean.getTransDeviceType() == 0) {
            ((View) iPlayBackView).postDelayed(new Runnable() {
                @Override
                public void run() {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String dateString = dateFormat.format(mCurrentTime);
                    iPlayBackView.getHistoryPlayBackInfo(dateString);
                }
            }, waitTime + 10);
            return;
        }
        String sn = deviceBean.getSn();
        // Each check covers a window of 8,400,000 ms, which is 2 h 20 min, starting at the day's
        // midnight.
        int endTimeMillis = 8400000;
        // This URL is used for every type other than 2; the type-1 branch builds the same string.
        String deviceRecodersUrl = "http://" + sn + ".camera.example:8089/vod/index.m3u8?command=check&start_time=" + currentTime + "&end_time=" + (currentTime + endTimeMillis) + "&channel=record" + channelNo;
        if (deviceBean.getTransDeviceType() == 1) {
            deviceRecodersUrl = "http://" + deviceBean.getSn() + ".camera.example:8089/vod/index.m3u8?command=check&start_time=" + currentTime + "&end_time=" + (currentTime + endTimeMillis) + "&channel=record" + channelNo;
        } else if (deviceBean.getTransDeviceType() == 2) {
            Calendar instance = Calendar.getInstance();
            instance.set(Calendar.SECOND, 0);
            instance.set(Calendar.MINUTE, 0);
            instance.set(Calendar.HOUR_OF_DAY, 0);
            instance.set(Calendar.MILLISECOND, 0);
            // The t parameter is today's local midnight in seconds, not the day being checked.
            long timeInMillis = instance.getTimeInMillis() / 1000L;
            // The token is the MD5 of the parameters in name order together with the secret, and
            // it is sent alongside the same values.
            String md5Str = Md5Util.getMD5Str("beginTime=" + currentTime + "&channel=0&endTime=" + (currentTime + endTimeMillis) + "&secret=YOUR_SECRET_HERE&t=" + timeInMillis);
            deviceRecodersUrl = "http://" + deviceBean.getSn() + ".camera.example:8089/xsw/api/record/list?beginTime=" + currentTime + "&endTime=" + (currentTime + endTimeMillis) + "&channel=0&t=" + timeInMillis + "&token=" + md5Str;
        }
        HttpRequestUtils.getHttpData(deviceRecodersUrl, new ICallBack<String>() {
            @Override
            public void success(String mediaList) {
                if (deviceBean.getTransDeviceType() != 0) {
                    if (deviceBean.getTransDeviceType() == 1) {
                        // For type 1, a trimmed body of "0" means no recordings; any other body
                        // counts the day.
                        if (!"0".equals(mediaList.trim())) {
                            hasRecords.add(currentTime);
                        }
                    } else if (deviceBean.getTransDeviceType() == 2) {
                        NewTransDeviceTypeBean newTransDeviceTypeBean = null;
                        try {
                            // For type 2, a parse error is logged and the day counts as having no
                            // recordings; only a non-empty files list counts it.
                            newTransDeviceTypeBean = new Gson().fromJson(mediaList, NewTransDeviceTypeBean.class);
                        } catch (JsonParseException e) {
                            Log.e("CalendarRecords", "" + e.getMessage());
                        }
                        if (newTransDeviceTypeBean != null && newTransDeviceTypeBean.getFiles() != null && newTransDeviceTypeBean.getFiles().size() > 0) {
                            hasRecords.add(currentTime);
                        }
                    }
                }
                // Example: countDownTime starts at 45; after the first day it is 44, and after the
                // 45th day it is 0, which ends the scan.
                countDownTime--;
                // The scan steps back 86,400,000 ms (one day) while days remain and the previous
                // day is still after endTime plus one day.
                if (countDownTime > 0 && endTime + 24 * 60 * 60 * 1000 < currentTime) {
                    deviceRecoders(deviceBean, endTime, currentTime - 24 * 60 * 60 * 1000, channelNo, transDeviceCallback);
                } else {
                    //查询结束
                    if (transDeviceCallback != null) {
                        // The callback gets a copy, while the listener gets hasRecords itself,
                        // which stays unchanged because a new scan assigns a new list.
                        List<Long> arrayList = new ArrayList<>();
                        arrayList.addAll(hasRecords);
                        transDeviceCallback.transDeviceRecordCallBack(arrayList);
                    }
                    if (transDeviceListener != null)
                        transDeviceListener.getTransDeviceRecord(deviceBean.getKey(), hasRecords, today.getTime());
                    // Dequeuing the head is what lets the worker start the next device.
                    removeData();
                }
            }

            @Override
            public void fail(String s, boolean b) {
                // A failed request counts as a day with no recordings, and the scan goes on or
                // ends by the same rule as a successful one.
                countDownTime--;
                if (countDownTime > 0 && endTime + 24 * 60 * 60 * 1000 < currentTime) {
                    deviceRecoders(deviceBean, endTime, currentTime - 24 * 60 * 60 * 1000, channelNo, transDeviceCallback);
                } else {
                    //查询结束
                    if (transDeviceCallback != null) {
                        List<Long> arrayList = new ArrayList<>();
                        arrayList.addAll(hasRecords);
                        transDeviceCallback.transDeviceRecordCallBack(arrayList);
                    }
                    if (transDeviceListener != null)
                        transDeviceListener.getTransDeviceRecord(deviceBean.getKey(), hasRecords, today.getTime());
                    removeData();
                }
            }
        }, String.class);
    }

    /**
     * The head polled here is the device just scanned, because the worker only scans the queue
     * head.
     */
    private void removeData() {
        String poll = deviceSnBlockingQueue.poll();
        deviceBeanMap.remove(poll);
        currentSn = "";
    }

    private long mCurrentTime;
    DeviceBean mDeviceBean;
    TransDeviceCallback mTransDeviceCallback;
    /**
     * The delay before a type-0 day request is posted: 200 for the first day of a scan and 0 for
     * the later ones.
     */
    private long waitTime;

    /**
     * This is the reply path for a type-0 day request and must only be called for the scan in
     * progress, since it advances mCurrentTime and the countdown. The date must be "yyyy-MM-dd"; a
     * parse error is rethrown as RuntimeException. It parses to local midnight, matching the
     * timestamps stored by the HTTP path.
     */
    public void notifyDataChange(String date, List<String> records) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date parse = null;
        try {
            parse = dateFormat.parse(date);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        long time = parse.getTime();
        Log.e("CalendarRecords", "=======" + date + "======");
        if (records != null && records.size() > 0) {//如果录像文件列表不为空 说明该天有录像
            hasRecords.add(time);
            Log.e("CalendarRecords", "" + records.size());
            for (int i = 0; i < records.size(); i++) {
                Log.e("CalendarRecords", records.get(i));
            }
        }
        countDownTime--;
        // Same step-back rule as the HTTP path, but here the scan continues from the saved fields.
        if (countDownTime > 0 && mEndTime + 24 * 60 * 60 * 1000 < mCurrentTime) {
            waitTime = 0;
            // The channel passed here is not used by the type-0 branch of deviceRecoders.
            deviceRecoders(mDeviceBean, mEndTime, mCurrentTime - 24 * 60 * 60 * 1000, "0", mTransDeviceCallback);
        } else {
            //查询结束
            if (mTransDeviceCallback != null) {
                List<Long> arrayList = new ArrayList<>();
                arrayList.addAll(hasRecords);
                // Both lists are deduplicated, in case a reply repeated a day; the order after
                // this follows HashSet iteration, not scan order.
                arraylistClearSame(hasRecords);
                arraylistClearSame(arrayList);
                mTransDeviceCallback.transDeviceRecordCallBack(arrayList);
            }
            if (transDeviceListener != null)
                transDeviceListener.getTransDeviceRecord(mDeviceBean.getKey(), hasRecords, today.getTime());
            if (hasRecords.size() > 0) {
                for (int i = 0; i < hasRecords.size(); i++) {
                    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                    String dateString = dateFormat1.format(hasRecords.get(i));
                    Log.e("CalendarRecords", "====" + hasRecords.get(i) + "===" + dateString);
                }
            }
            removeData();
        }
    }

    /**
     * Removes duplicates in place by rebuilding the list from a HashSet, so the list keeps its
     * identity but loses its order.
     */
    private void arraylistClearSame(List<Long> longSet) {
        Set<Long> hashSet = new HashSet<>(longSet);

        // 清空 ArrayList
        longSet.clear();

        // 将去重后的元素重新添加到 ArrayList 中
        longSet.addAll(hashSet);
    }

}
