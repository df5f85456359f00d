package com.jh.jhstyle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A list row with its content and, beside it, its menu buttons (such as delete).
 */
public class JHSwipeMenuLayout extends LinearLayout {

    public JHSwipeMenuLayout(Context context) {
        super(context);
    }

    public JHSwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JHSwipeMenuLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Whether the row's menu buttons (each child after the content) are reachable. */
    public void setSwipeEnable(boolean enable) {
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(enable ? VISIBLE : GONE);
        }
    }
}
