/*
 * Scales and fades each page by its distance from the pager's centre, where the pager passes
 * position 0 for the current page and ±1 for a neighbour.
 */
package com.jh.live.governance.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and dims the audit pages beside the current one.
 */
public class PageAnimation implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        // Position 0 gives a scale of 1.0 and ±0.5 gives 0.95. At ±1 or farther the scale stays at
        // 0.9.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Alpha is 1 at the centre and 0.75 at ±0.5, and is held at 0.5 from ±1 outward.
        page.setAlpha(Math.max(0.5f, 1 - Math.abs(position) / 2));
    }
}
