/*
 * Makes every tab of a TabLayout take an equal share of the width, with given left and right
 * margins, which narrows the underline under each tab. It reads the TabLayout's private tab
 * container by reflection and converts the dip margins to pixels. Then it replaces each tab view's
 * layout params.
 */
package com.jh.live.govervideo.utils;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class IndicatorLineUtil {
    /**
     * 动态设置TabLayout的下划线与Tab文字的边距
     *
     * @param tabLayout
     * @param leftDip
     * @param rightDip
     */
    public static void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // The private field holding the tab views' container is looked up by its name on the
            // runtime class of the given TabLayout.
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout layout = null;
        try {
            layout = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Margins are converted with the system display metrics and truncated by the int cast: 10
        // dip at density 2.0 gives 20 px, and 3 dip at density 1.5 gives 4.5, stored as 4.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            // Padding is cleared so that the margins alone set the gap between tab text and the
            // edges of its slot.
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 gives each tab an equal share of the container width
            // after margins; for example, three tabs each take a third.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
