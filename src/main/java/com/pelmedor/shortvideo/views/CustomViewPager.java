package com.pelmedor.shortvideo.views;

import android.content.Context;
import android.util.AttributeSet;
import com.jh.live.governance.view.NoScrollViewPager;

/**
 * The pager of the short video lists; swiping can be switched off.
 */
public class CustomViewPager extends NoScrollViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
