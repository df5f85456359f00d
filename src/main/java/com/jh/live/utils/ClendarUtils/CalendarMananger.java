/*
 * Keeps, per device key, a list of days that have recordings, using two SharedPreferences files.
 * PREF_NAME maps the key to the midnight timestamp of the last sync, and PREF_NAME_DEVICE_CACHE
 * maps the key to the day timestamps joined with commas. A cache counts as current only while that
 * stamp is at or after today's local midnight. syncCacheRecords appends the new days to the stored
 * list before writing the stamp.
 */
package com.jh.live.utils.ClendarUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarMananger {
    private static final String PREF_NAME = "CachePrefs";
    private static final String PREF_NAME_DEVICE_CACHE = "CachePrefsDeviceCache";
    private SharedPreferences sharedPreferences;
    private Context context;
    private SharedPreferences sharedPreferences_device;

    public CalendarMananger(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sharedPreferences_device = context.getSharedPreferences(PREF_NAME_DEVICE_CACHE, Context.MODE_PRIVATE);
    }

    public void setDeviceValue(String key, String value) {
        sharedPreferences_device.edit().putString(key, value).apply();
    }

    public void setDeviceKey(String key, Long timeInMillis) {
        sharedPreferences.edit().putLong(key, timeInMillis).apply();
    }

    /**
     * Example: a stamp written at yesterday's midnight is less than today's midnight, so this
     * returns false and the caller rescans. A missing key reads as 0 and also returns false.
     */
    public boolean hasCacheForDate(String key) {
        long catcheKey = sharedPreferences.getLong(key, 0);
        if (catcheKey == 0) {
            return false;
        } else {
            Calendar instance = Calendar.getInstance();
            instance.set(Calendar.HOUR_OF_DAY, 0);
            instance.set(Calendar.MINUTE, 0);
            instance.set(Calendar.SECOND, 0);
            instance.set(Calendar.MILLISECOND, 0);
            Date time = instance.getTime();
            long timeInMillis = time.getTime();
            // The comparison uses local-time midnight, matching the value CanlendarNetwork
            // computes for today, so a stamp from a scan that started today is equal and passes.
            if (timeInMillis <= catcheKey) {
                return true;
            } else {
                return false;
            }
        }
    }

    public long getDeviceChacheTime(String key) {
        return sharedPreferences.getLong(key, 0);
    }

    /**
     * The list is written before the stamp, so a reader that sees today's stamp finds the list
     * already saved.
     */
    public void syncCacheRecords(String key, List<Long> records, long todayTime) {
        //先读缓存 然后再设置缓存
        saveCacheRecordsToDisk(key, records);
        sharedPreferences.edit().putLong(key, todayTime).apply();
    }

    /**
     * The stored list is not deduplicated: a device stored as "100,200" that syncs [200,300]
     * becomes "100,200,200,300".
     */
    private void saveCacheRecordsToDisk(String deviceKey, List<Long> records) {
        Log.e("CalendarCache", "缓存日期数量:" + records.size());
        List<Long> deviceCacheFromDisk = getDeviceCacheFromDisk(deviceKey);
        List<Long> linkedList = new ArrayList<Long>();
        if (deviceCacheFromDisk != null && deviceCacheFromDisk.size() > 0) {
            linkedList.addAll(deviceCacheFromDisk);
        }
        linkedList.addAll(records);
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < linkedList.size(); i++) {
            stringBuffer.append(linkedList.get(i) + ",");
        }
        // When both lists are empty, the buffer is empty, nothing is written, and any earlier
        // value stays as it was. Otherwise the trailing comma is cut off.
        if (stringBuffer.length() > 1)
            sharedPreferences_device.edit().putString(deviceKey, stringBuffer.substring(0, stringBuffer.length() - 1)).apply();

    }

    /**
     * A missing key gives "", which splits to one empty string. That entry fails to parse, is
     * logged and skipped, so the result is an empty list, never null.
     */
    public List<Long> getDeviceCacheFromDisk(String deviceKey) {
        String string = sharedPreferences_device.getString(deviceKey, "");
        String[] split = string.split(",");
        List<Long> longList = new ArrayList<Long>();

        if (split != null && split.length > 0) {
            for (int i = 0; i < split.length; i++) {
                try {
                    long l = Long.parseLong(split[i]);
                    longList.add(l);
                } catch (Exception e) {
                    Log.e("CalendarCache", "转换失败");
                }
            }
        }
        return longList;
    }

}
