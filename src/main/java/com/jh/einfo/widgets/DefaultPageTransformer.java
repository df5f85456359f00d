/*
 * Scales and fades ViewPager pages linearly with their distance from the centre.
 */
package com.jh.einfo.widgets;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages beside the current one shrink to 90% and fade to 60%.
 */
public class DefaultPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        // The offset is capped at 1, so pages farther away look like neighbours; e.g. position 0.5
        // gives scale 0.95 and alpha 0.8.
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
