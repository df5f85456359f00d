package com.jh.autoconfigcomponent.viewcontainer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds a task's sub items; collapse folds it up (expanding sets new layout params).
 */
public class CustomeExamineGroup extends FrameLayout {

    public CustomeExamineGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void collapse(int measuredHeight) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = measuredHeight > 0 ? 0 : params.height;
        setLayoutParams(params);
    }
}
