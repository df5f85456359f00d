package com.jh.einfo.utils;

/**
 * Screen sizes and dp conversion; the live part's DisplayUtils holds them.
 */
public class DisplayUtils extends com.jh.live.utils.DisplayUtils {
}
