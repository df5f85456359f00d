/*
 * Converts density-independent pixels to pixels by delegating to DensityUtil.dip2px.
 */
package com.jh.orgManage.utils;

import android.content.Context;

import com.jh.util.DensityUtil;

public class ScreenUtils {
    public static int dip2px(Context context, float dpValue) {
        return DensityUtil.dip2px(context, dpValue);
    }
}
