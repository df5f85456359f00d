package com.jh.live.views;

import android.content.Context;
import android.util.AttributeSet;

import com.jh.live.viewpager.ViewPager;

/**
 * A pager whose pages shrink a little as they slide out and grow back as they come in.
 */
public class ZoomViewPager extends ViewPager {
    private static final float MIN_SCALE = 0.85f;

    public ZoomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, (page, position) -> {
            float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
            page.setScaleX(scale);
            page.setScaleY(scale);
        });
    }
}
