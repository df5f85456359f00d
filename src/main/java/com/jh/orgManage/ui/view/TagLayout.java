package com.jh.orgManage.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The role chips of the employee screens, laid out row after row
 * (com.jh.governmentHotline.widget.TagLayout does the layout).
 */
public class TagLayout extends com.jh.governmentHotline.widget.TagLayout {

    public TagLayout(Context context) {
        super(context);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
