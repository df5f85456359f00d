/*
 * Turns Date values and millisecond counts into display strings for the square screens, and
 * answers same-day and yesterday questions. The locale-aware formatters check the device language
 * through isZh. They pull month names and phrases such as today, yesterday and the parts of the
 * day from string resources, using the months table indexed by Date.getMonth. Yesterday's bounds
 * are computed on one static Calendar, which getYesterdayMinTimeMillis and
 * getYesterdayMaxTimeMillis each reset from the current clock before reading, so isYesterday does
 * not depend on any earlier call. The other helpers are stateless conversions between Date, long,
 * pattern strings and minute or second counts.
 */
package com.jh.ssquare.common;

import android.content.Context;

import com.jh.common.utils.DateUtils;
import com.jh.util.LogUtil;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Shared by the two yesterday-bound methods; each call overwrites its date and time fields
     * from the current clock before reading the result, so no value carries over between calls.
     */
    private static Calendar mCalendar;
    /**
     * 3600 * 24 * 1000 is 86,400,000 ms, one whole day; subtracting it from today's start or end
     * gives yesterday's bounds.
     */
    static long mHourInMillis = 3600 * 24 * 1000L;
    static {
            mCalendar = Calendar.getInstance();
    }

    /**
     * Twelve string resource ids in calendar order, indexed directly by Date.getMonth, which runs
     * from 0 for the first month to 11.
     */
    private static int[] months = { R.string.str_january, 
        R.string.str_february, R.string.str_march,
            R.string.str_april, R.string.str_may, R.string.str_june,
            R.string.str_july, R.string.str_aguest, R.string.str_september,
            R.string.str_october, R.string.str_november, R.string.str_december };

    /**
     * Parses the text with the pattern yyyy-MM-dd HH:mm through DateUtils.dealString2Date, then
     * formats it with the Date overload using the application context for resource lookups;
     * context must not be null, since getApplicationContext is called on it first.
     */
    public static String formatDateTime(String time, Context context) {
            return formatDateTime(DateUtils.dealString2Date(time, "yyyy-MM-dd HH:mm"),context.getApplicationContext());
    }
    
 /**
  * Renders the time as 17 digits with no separators: four-digit year, month, day, 24-hour hour,
  * minute, second and three-digit millisecond, in the default time zone; a new formatter is built
  * on each call.
  */
 public static  String formatTime(Date time){
	 SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmssSSS");
	 String dateStr=sdf.format(time);
	 return dateStr;
 }
    /**时间格式化
     * @param date
     * @return
     */
    @SuppressWarnings("deprecation")
    public static String formatDateTime(Date date, Context context) {
        // The language matters only in the earlier-year branch: Chinese gets year, month resource
        // and day, while any other language gets MM/dd/yy HH:mm.
        boolean isZH = isZh(context);
          
            Date now = new Date();
            
            // The deprecated Date getters count years from 1900 and months from 0, which is why
            // the output adds 1900 and indexes months directly.
            int year = date.getYear(); // 年
            int month = date.getMonth(); // 月份
            int monthNow = now.getMonth();
            int day = date.getDate();
            int nowyear = now.getYear(); // 年
            int nowday = now.getDate();
            int hour = date.getHours(); // 小时
            int minute = date.getMinutes();
            // Hour and minute are padded to two digits by hand: hour 9 and minute 5 give "09" and
            // "05", so times becomes " 09:05", with a leading space that separates it from any
            // text placed before it.
            String minStr = "";
            if (minute < 10) {
                    minStr = "0" + minute;
            } else {
                    minStr = minute + "";
            }
            String hourStr = "";
            if (hour < 10) {
                hourStr = "0" + hour;
            }else{
            	hourStr = hour+"";
            }
            String times = " " + hourStr + ":" + minStr; // 时间
            // Only dates in an earlier year get the full year form; dates in the current or a
            // later year fall through to the branches below, which compare month and day numbers
            // only.
            if (year < nowyear) {
            	// Logs the compareTo result, which is negative here because the date is earlier;
            	// it has no effect on the returned text.
            	LogUtil.println(date.compareTo(now)+ "formatDateTime");
            	if(isZH){
            		return (year + 1900) + context.getString(R.string.square_str_year)
                            + context.getString(months[month])
                            + day + context.getString(R.string.square_str_day) + times;
            	}else{
            		 //非中文环境
            		return new SimpleDateFormat("MM/dd/yy HH:mm").format(date);
            		
            	}
                    
            } else if (monthNow == month) {
                    // delday is the plain difference of day-of-month numbers: 0 for today, 1 for
                    // the day before and negative for a later day in the same month. Every value
                    // up to 1, negatives included, takes the short time-of-day form.
                    int delday = nowday - day;
                    if (delday <= 1) {
                            if (monthNow == month) {
                                    // The hour picks one of four resource patterns, 0-7, 8-11,
                                    // 12-17 and 18-23, and each pattern gets times as its
                                    // String.format argument. Example: 14:30 falls in 12-17, so
                                    // the square_str_xiawu pattern is formatted with " 14:30".
                                    if (hour >= 0 && hour < 8) {
                                            times = String.format(context.getString(R.string.square_str_zaoshang), times);
                                    } else if (hour >= 8 && hour < 12) {
                                            times = String.format(context.getString(R.string.square_str_shangwu), times);
                                    } else if (hour >= 12 && hour < 18) {
                                            times = String.format(context.getString(R.string.square_str_xiawu), times);
                                    } else if (hour >= 18 && hour < 24) {
                                            times = String.format(context.getString(R.string.square_str_wanshang), times);
                                    }
                                  
                                    // Only a difference of exactly 1 adds the yesterday resource
                                    // in front; a same-day or later date returns the time-of-day
                                    // text alone.
                                    if (delday == 1) {
                                            times = context.getString(R.string.square_str_yesterday) + times;
                                    }
                                   
                                    return times;
                            } else {
                                    return context.getString(months[month])
                                    + day + context.getString(R.string.square_str_day) + times;
                            }
                    } else {
                            // A day two or more earlier in the same month gets the month resource,
                            // the unpadded day number, the day resource and the time.
                            return context.getString(months[month])
                            + day + context.getString(R.string.square_str_day) + times;
                    }
            } else {
                    // Any other month gets the same month, day and time form as the branch above.
                    return context.getString(months[month])
                    + day + context.getString(R.string.square_str_day) + times;
            }

    }

    /** 联系人消息时间判断
     * @param date
     * @return 月份和日期，或今天、昨天
     */
    public static String[] formatDate(Date date, Context context)  {
            // Returns one element (today or yesterday) or two (month text and a two-digit day).
            // The short forms apply only in Chinese locales for a date in the current year and
            // month; every other date gets month and day.
            boolean isZH = isZh(context);
            Date now = new Date();
            int year = date.getYear(); // 年
            int nowyear = now.getYear(); // 年
            int month = date.getMonth(); // 月份
            int monthNow = now.getMonth();
            int day = date.getDate();
            int nowday = now.getDate();
            if(year == nowyear&&monthNow == month && isZH){
                    // Compares day-of-month numbers only. Example: day 3 seen on day 10 gives
                    // delday 7, which returns the month text with "03".
                    int delday = nowday - day;
                    if (delday > 1) {
                            if (day < 10) {
                                    return new String[] {
                                    context.getString(months[month]),
                                    "0" + String.valueOf(day) };
                            } else {
                                    return new String[] {
                                    context.getString(months[month]),
                                    String.valueOf(day) };
                            }
                    } else {
                            // Here delday is at most 1: 1 gives yesterday, while 0 and negative
                            // values (a later day this month) both give today.
                            if(year == nowyear&&delday == 1){
                                    return new String[] {context.getString(R.string.square_str_yesterday) };
                            }else if(year == nowyear&&delday == 0){
                                    return new String[] {context.getString(R.string.square_str_today) };	
                            }else{
                                    return new String[] {context.getString(R.string.square_str_today) };  
                            }	
                    }
            }else{
                    // Days under 10 get a leading zero, so every branch returns a two-character
                    // day string.
                    if (day < 10) {
                            return new String[] { context.getString(months[month]),
                            "0" + String.valueOf(day) };
                    } else {
                            return new String[] { context.getString(months[month]),
                            String.valueOf(day) };
                    }
            }
            
    }
    
    
    /**
     * Unlike formatDate, this ignores the locale and uses full calendar checks. compareDate
     * matches year, month and day against now, and isYesterday tests the millisecond range of the
     * previous day, so the last day of the previous month still shows as yesterday. Other dates
     * get month text and a two-digit day.
     */
    public static String[] formatDate2(Date date, Context context)  {
        Date now = new Date();
        if (compareDate(now, date)) {
        	return new String[] { context.getString(R.string.square_str_today) };
        } else if(isYesterday(date.getTime())) {
        	return new String[] { context.getString(R.string.square_str_yesterday)};
        } else {
            int month = date.getMonth(); // 月份
            int day = date.getDate();
                if (day < 10) {
                		return new String[] { context.getString(months[month]),
                        "0" + String.valueOf(day) };
                } else {
                		return new String[] { context.getString(months[month]),
                        String.valueOf(day) };
                }
        }
    }
    
    /**
     * Moves the shared calendar to the current day's 00:00:00 with milliseconds cleared, then
     * subtracts one day in milliseconds. Example: at 15:20, the result is today's 00:00:00.000
     * minus 86,400,000, which is the previous day's 00:00:00.000.
     */
    public static long getYesterdayMinTimeMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        mCalendar.setTime(new Date(currentTimeMillis));
        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH);
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        int hour = 0;
        int minute = 0;
        int second = 0;
        mCalendar.set(year, month, day, hour, minute, second);
        mCalendar.set(Calendar.MILLISECOND, 0);
        long toadyMinTimeMillis = mCalendar.getTimeInMillis();
        return (toadyMinTimeMillis - mHourInMillis);
    }

    /**
     * End of yesterday is today's 23:59:59.999 minus one day.
     */
    public static long getYesterdayMaxTimeMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        mCalendar.setTime(new Date(currentTimeMillis));
        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH);
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        // Same steps as getYesterdayMinTimeMillis, but with the clock set to 23:59:59 and 999 ms,
        // so the two bounds together cover every millisecond of yesterday.
        int hour = 23;
        int minute = 59;
        int second = 59;
        mCalendar.set(year, month, day, hour, minute, second);
        mCalendar.set(Calendar.MILLISECOND, 999);
        long todayMaxTimeMillis = mCalendar.getTimeInMillis();
        return (todayMaxTimeMillis - mHourInMillis);
    }

    /**
     * Inclusive at both ends, so exactly 00:00:00.000 or 23:59:59.999 of yesterday counts; each
     * bound call reads the clock again.
     */
    public static boolean isYesterday(long timeMillis) {
        long yesterdayMinTimeMillis = getYesterdayMinTimeMillis();
        long yesterdayMaxTimeMillis = getYesterdayMaxTimeMillis();
        
        if (timeMillis >= yesterdayMinTimeMillis && timeMillis <= yesterdayMaxTimeMillis) {
            return true;
        }
        return false;
    }
    
    
    /**
     * Builds two calendars in the default time zone and compares year, month and day of month,
     * ignoring the time of day; 23:59 and 00:01 of the same day match.
     */
    public static boolean compareDate(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
        		&& c1.get(Calendar.DATE) == c2.get(Calendar.DATE);
    }
    
    
    /**
     * Answers the same question for millisecond values by formatting both as yyyy.MM.dd in the
     * default time zone and comparing the strings; equal text means the same calendar day.
     */
    public static boolean compareDate(long timeMillis1, long timeMillis2) {
    	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        String date1 = dateFormat.format(new Date(timeMillis1));
        String date2 = dateFormat.format(new Date(timeMillis2));
        return date1.equals(date2);
    }

    /**
     * Date转String
     * @param date
     * @param regex
     * @return
     */
    public static String dateToString(Date date, String regex) {
            // A null date gives an empty string instead of an exception. regex is a
            // SimpleDateFormat pattern, not a regular expression, and an invalid pattern makes the
            // constructor throw IllegalArgumentException.
            String strDate = "";
            if (date != null) {
                    SimpleDateFormat format = new SimpleDateFormat(regex);
                    strDate = format.format(date);
            }
            return strDate;
    }

    /**
     * Long转String
     * @param longTime
     * @param regex
     * @return
     */
    public static String longToString(long longTime, String regex) {
            // Passes the millisecond value through longToDate, which keeps only the fields named
            // in regex, then formats that Date with the same regex; if longToDate returns null,
            // the result is an empty string.
            return dateToString(longToDate(longTime, regex), regex);
    }

    /**
     * String转Date
     * @param strTime
     * @param regex
     * @return
     * 需要说明的是：时间格式(regex)要和传过来的时间相匹配，
     * 例如 “12:22:36” ,regex需要是"HH:mm:ss" 或者"HH:mm:s",u必须区分大小写
     */
    public static Date stringToDate(String strTime, String regex) {
            // Returns null when the text does not match the pattern; the ParseException is only
            // printed, so callers must check for null.
            Date date = null;
            SimpleDateFormat formatter = new SimpleDateFormat(regex);
            try {
                    date = formatter.parse(strTime);
            } catch (ParseException e) {
                    e.printStackTrace();
            }
            return date;
    }

    /**
     * Long转Date
     * @param time
     * @param regex
     * @return
     */
    public static Date longToDate(long time, String regex) {
            // Formats the time with regex and parses the text back, so fields missing from the
            // pattern reset to their defaults: with "yyyy-MM-dd", any moment comes back as
            // midnight at the start of its day in the default time zone.
            return stringToDate(dateToString(new Date(time), regex), regex);
    }

    /**
     * 录音时间格式化
     * @param mss
     * @return
     */
    public static String formatTime(int mss) {
                    // Integer division drops the leftover milliseconds: 75,500 gives total 75, se
                    // 15 and min 1, returned as "1:15". Minutes are not wrapped into hours, so
                    // 3,700,000 gives "61:40".
                    int total = mss/1000;
                    int se = total%60;
                    int min = total/60;
                    return min+":"+(se>9?se+"":"0"+se);
    }

    /**
     * 功能：计算两个时间差
     * @return
     */
    public static long getTimeDifference(Date date1, Date date2) {
            // Subtracts date2's milliseconds from date1's, then divides by 1000 and by 60,
            // truncating toward zero: 150 seconds apart gives 2, and a date1 earlier than date2
            // gives a negative count.
            long d = (date1.getTime() - date2.getTime()) / 1000 / 60;	
            return d;
    }
	
	/**
	 * 判断语言环境
	 */
    private static boolean isZh(Context context) {
        // A missing context or configuration counts as Chinese.
        if (context == null || context.getResources().getConfiguration() == null) {
                return true;
        }
        Locale locale = context.getResources().getConfiguration().locale;
        // Matches any language code ending in zh, including zh itself.
        String language = locale.getLanguage();
        if (language.endsWith("zh"))
            return true;
        else
            return false;
    }
    
    /**
	 * 返回间隔
	 * @return
	 */
	public static String getInterval(Date startTime) {
		String interval = "";
		Date now = new Date();
		// Whole seconds from startTime to now; a future startTime gives a negative value, which is
		// clamped to 0 so it reads as the just-now text.
		long dateToSec = (now.getTime() - startTime.getTime()) / 1000; //该日期到现在是多少秒
		if (dateToSec <= 0) {
			dateToSec = 0;
		}
		// Thresholds are in seconds: under 60 gives the just-now text, under 3,600 whole minutes,
		// and under 86,400 whole hours, all truncated, so 7,300 s gives 2 followed by the hours
		// suffix. These texts are literals, not resources, so they do not follow the locale.
		if (dateToSec < 60) {
			interval = "刚刚";
		} else if (dateToSec < 3600) {
			interval = (int) (dateToSec / 60) + "分钟前";
		} else if (dateToSec < (3600 * 24)) {
			interval = (int) (dateToSec / 60 / 60) + "小时前";
		} else {
			// A day or more ago shows month, day and time in the default time zone, with literal
			// month and day characters in the pattern.
			interval = getFormatTime(startTime,"MM月dd日 HH:mm");
		}
		return interval;
	}
    
    private static String getFormatTime(Date startTime,String formatTime) {
    	SimpleDateFormat mdf = new SimpleDateFormat(formatTime);
    	return mdf.format(startTime);
    }

/** 
	 * 判断时间大小 
	 *  
	 * @param st 
	 * @param ed 
	 * @return  st>ed则返回0 st<ed则返回1  st=ed则返回2
	 */  
	public  static int compareData(Date st,Date ed) { 
	    // Compares millisecond values, so dates equal to the millisecond return 2; a null argument
	    // throws NullPointerException.
	    if (st.getTime()>ed.getTime()) { 
	    	return 0; 
	    	} else if (st.getTime()<ed.getTime()) { 
	    	return 1; 
	    	} else { 
	    		return 2; 
	    } 
	 
	} 
		 
}
