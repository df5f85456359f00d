package com.jh.live.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A pager whose swiping can be switched off.
 */
public class NoScrollViewPager extends com.jh.live.governance.view.NoScrollViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
