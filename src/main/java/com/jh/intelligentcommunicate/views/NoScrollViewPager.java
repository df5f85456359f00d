package com.jh.intelligentcommunicate.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The notice detail's pager: pages change by the tabs only.
 */
public class NoScrollViewPager extends com.jh.live.governance.view.NoScrollViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScroll(false);
    }
}
