package com.jh.amapcomponent.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Patrol time rules: clock times ("HH:mm:ss") compared on one day.
 */
public class MapDialogPatternUtils {

    /** A period of the day between two clock times, both included. */
    public static class TimeRange {
        private final String startTime;
        private final String endTime;

        public TimeRange(String startTime, String endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        boolean contains(Date time) throws ParseException {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
            return !time.before(format.parse(startTime)) && !time.after(format.parse(endTime));
        }
    }

    /**
     * Whether the clock time (a date on the epoch day, as "HH:mm:ss" parses) falls in one of the
     * periods.
     */
    public static boolean checkIfInAnyTimeRange(Date time, List<TimeRange> ranges) throws ParseException {
        for (TimeRange range : ranges) {
            if (range.contains(time)) {
                return true;
            }
        }
        return false;
    }
}
