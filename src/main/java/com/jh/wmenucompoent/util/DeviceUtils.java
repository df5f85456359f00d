package com.jh.wmenucompoent.util;

/**
 * The work menu's dp conversions: those of the live screens.
 */
public class DeviceUtils extends com.jh.live.utils.DeviceUtils {
}
