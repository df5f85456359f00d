package com.jh.wmenucompoent.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The live screens' pager whose swiping can be switched off.
 */
public class NoScrollViewPager extends com.jh.live.governance.view.NoScrollViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        setScroll(!noScroll);
    }
}
