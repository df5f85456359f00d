package com.jh.elevator.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A view pager whose swiping can be switched off (see the one in live governance, which this
 * hands on to).
 */
public class NoScrollViewPager extends com.jh.live.governance.view.NoScrollViewPager {
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
