/*
 * Keeps a weekly collection schedule and finds the time period to act on relative to now. initTime
 * must be called first. It fills a static map from weekday number 1–7 to that day's list of
 * start/end times. getRecentlyTimePeriodByNow searches this map in order: a period that contains
 * the current time, then a later period today, then the first period of the next configured day.
 * The result is returned as a DateBean with the date and start and end hour/minute.
 */
package com.jh.wmenucompoent.locationservice.utils;

import android.util.ArrayMap;

import com.jh.wmenucompoent.locationservice.bean.DateBean;
import com.jh.wmenucompoent.locationservice.bean.PositioningTimeBean;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DateTimeUtils {

    /**
     * Shared static state, replaced wholesale by each initTime call and read by
     * getRecentlyTimePeriodByNow.
     */
    private final static Map<Integer, List<PositioningTimeBean.DataBean.TimeBean>> mTimeMap = new ArrayMap<>();

    /**
     * 初始化时间
     */
    public static void initTime(List<PositioningTimeBean.DataBean> dataBeanList) {
        // Clearing first means days left out of the new list lose their old periods.
        mTimeMap.clear();
        for (PositioningTimeBean.DataBean dataBean : dataBeanList) {
            // Entries with a null or empty time list are skipped, so their days stay absent from
            // the map.
            if (dataBean.getTime() != null) {
                if (dataBean.getTime().size() <= 0) {
                    continue;
                }
                // For example, "周二,周三" maps both 2 and 3 to the same list. A day listed in a later
                // entry overwrites the earlier one.
                if (dataBean.getWeek().contains(",")) {
                    String[] split = dataBean.getWeek().split(",");
                    for (String week : split) {
                        mTimeMap.put(initWeek(week), dataBean.getTime());

                    }
                } else {
                    mTimeMap.put(initWeek(dataBean.getWeek()), dataBean.getTime());
                }
            }
        }
    }

    /**
     * Any text not matched here, including a name with surrounding spaces, falls to the default
     * and is treated as 1.
     */
    private static int initWeek(String week) {
        switch (week) {
            case "周二":
                return 2;
            case "周三":
                return 3;
            case "周四":
                return 4;
            case "周五":
                return 5;
            case "周六":
                return 6;
            case "周日":
                return 7;
            default:
                return 1;
        }
    }

    /**
     * 获取最近的时间段  包括当前时间  .返回 null 为全天（周）采集
     *
     * @return beans
     */
    public static DateBean getRecentlyTimePeriodByNow() {
        // An empty schedule returns null, which the caller treats as collecting all day, every
        // day.
        if (mTimeMap.size() <= 0) {
            return null;
        }
        LocalDate localDate = LocalDate.now();
        int year = localDate.getYear();
        int month = localDate.getMonthValue();
        int day = localDate.getDayOfMonth();
        // 转换为int 类型 周一：1 周二：2 .... ,周日：7.
        int week = localDate.getDayOfWeek().getValue();
        LocalTime localTime = LocalTime.now();
        // 当天没有配置时间段时按空列表处理，直接查找之后几天
        List<PositioningTimeBean.DataBean.TimeBean> timeBeans = mTimeMap.containsKey(week)
                ? mTimeMap.get(week) : Collections.<PositioningTimeBean.DataBean.TimeBean>emptyList();
        for (PositioningTimeBean.DataBean.TimeBean timeBean : timeBeans) {
            // Times must be "HH:mm". Other text makes parseInt or LocalTime.of throw.
            int spHour = Integer.parseInt(timeBean.getStartTime().split(":")[0]);
            int spMinute = Integer.parseInt(timeBean.getStartTime().split(":")[1]);
            int epHour = Integer.parseInt(timeBean.getEndTime().split(":")[0]);
            int epMinute = Integer.parseInt(timeBean.getEndTime().split(":")[1]);
            LocalTime spTime = LocalTime.of(spHour, spMinute);
            LocalTime epTime = LocalTime.of(epHour, epMinute);
            // The comparisons are strict, so a time exactly at the start or end is not counted as
            // inside the period.
            if (localTime.isAfter(spTime) && localTime.isBefore(epTime)) {
                return new DateBean(year, month, day, spHour, spMinute, epHour, epMinute);
            }
        }
        // 当天之后最近的时间段
        for (PositioningTimeBean.DataBean.TimeBean timeBean : timeBeans) {
            int spHour = Integer.parseInt(timeBean.getStartTime().split(":")[0]);
            int spMinute = Integer.parseInt(timeBean.getStartTime().split(":")[1]);
            LocalTime spTime = LocalTime.of(spHour, spMinute);
            if (localTime.isBefore(spTime)) {
                int epHour = Integer.parseInt(timeBean.getEndTime().split(":")[0]);
                int epMinute = Integer.parseInt(timeBean.getEndTime().split(":")[1]);
                return new DateBean(year, month, day, spHour, spMinute, epHour, epMinute);
            }
        }
        //--------------周规则-------------  第二天开始计算，所以先 i++，在计算
        for (int i = 0; i < 7; ) {
            i++;
            week++;
            if (week > 7) {
                week = 1;
            }
            if (mTimeMap.containsKey(week)) {
                localDate = localDate.plusDays(i);
                year = localDate.getYear();
                month = localDate.getMonthValue();
                day = localDate.getDayOfMonth();
                // Only the first period of that day is used, relying on list order.
                PositioningTimeBean.DataBean.TimeBean timeBean = mTimeMap.get(week).get(0);
                int spHour = Integer.parseInt(timeBean.getStartTime().split(":")[0]);
                int spMinute = Integer.parseInt(timeBean.getStartTime().split(":")[1]);
                int epHour = Integer.parseInt(timeBean.getEndTime().split(":")[0]);
                int epMinute = Integer.parseInt(timeBean.getEndTime().split(":")[1]);
                return new DateBean(year, month, day, spHour, spMinute, epHour, epMinute);
            }
        }
        return null;
    }
}
