/*
 * Static helpers that vibrate the device through the system Vibrator service, either once for a
 * fixed number of milliseconds or by an on/off pattern that can repeat.
 */
package com.jh.live.message.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Vibrator;

/**
 * 控制震动的工具
 */
public class VibratorUtil {

    /**
     * @param context
     * @param milliseconds
     *      震动milliseconds毫秒
     */
    public static void Vibrate(Context context, long milliseconds) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    /**
     * @param context
     * @param pattern
     *      自定义震动模式 。数组中数字的含义依次是[静止时长，震动时长，静止时长，震动时长
     * @param isRepeat
     *      是否反复震动，如果是true，反复震动，如果是false，只震动得到pattern数组描述的震动模式 ，不重复
     */
    public static void Vibrate(Context context, long[] pattern,boolean isRepeat) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // From API 21 the pattern is tagged with alarm usage and sonification content type; older
        // levels use the plain two-argument call.
        if (Build.VERSION.SDK_INT >= 21) {
            // Repeat index 1 loops from the pattern's second element, so the leading pause plays
            // only once: {0, 500, 1000} vibrates 500 ms, pauses 1000 ms, and repeats. Index -1
            // plays the pattern once.
            vib.vibrate(pattern,isRepeat?1:-1, new AudioAttributes.Builder()
                    // 设置usage
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build());
        } else {
            vib.vibrate(pattern,isRepeat?1:-1);
        }
    }
}
