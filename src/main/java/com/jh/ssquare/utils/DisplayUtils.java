/*
 * Forwards the screen width lookup to DensityUtil.getScreenWidth.
 */
package com.jh.ssquare.utils;

import android.content.Context;

import com.jh.util.DensityUtil;

public class DisplayUtils {

	public static int getScreenWidth(Context context) {
		return DensityUtil.getScreenWidth(context);
	}
}
