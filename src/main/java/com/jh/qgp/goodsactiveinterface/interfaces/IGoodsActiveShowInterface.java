package com.jh.qgp.goodsactiveinterface.interfaces;

import android.content.Context;

/**
 * Opens a themed goods activity's page.
 */
public interface IGoodsActiveShowInterface {
    void gotoThemeActiveDetailActivity(Context context, String id, String pic, String theme, String actId);
}
