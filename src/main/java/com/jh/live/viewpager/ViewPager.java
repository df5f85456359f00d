package com.jh.live.viewpager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager of the live screens' video and picture areas.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
