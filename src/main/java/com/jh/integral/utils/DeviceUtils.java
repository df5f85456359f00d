package com.jh.integral.utils;

/**
 * Screen sizes and dp conversion; the live part's DeviceUtils holds them.
 */
public class DeviceUtils extends com.jh.live.utils.DeviceUtils {
}
