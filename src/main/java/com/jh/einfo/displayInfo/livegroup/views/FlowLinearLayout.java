package com.jh.einfo.displayInfo.livegroup.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tags laid out left to right, wrapping; the live part's FlowLinearLayout holds it.
 */
public class FlowLinearLayout extends com.jh.live.views.FlowLinearLayout {

    public FlowLinearLayout(Context context) {
        super(context);
    }

    public FlowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
