package com.jh.live.livegroup.viewgroups;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The new store page's scroll view: the store page's scroll view (LiveStoreCFView reads it as MyScrollView).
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
