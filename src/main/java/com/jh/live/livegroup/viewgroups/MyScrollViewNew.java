package com.jh.live.livegroup.viewgroups;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The store page's scroll view: it tells a listener where it has scrolled to.
 */
public class MyScrollViewNew extends MyScrollView {

    public MyScrollViewNew(Context context) {
        super(context);
    }

    public MyScrollViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollViewNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
