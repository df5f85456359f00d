package com.jh.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.jh.qgp.view.flowlayout.SmartTagFlowLayout;

/**
 * The tag flow layout under the name that the waiter order layouts use.
 */
public class TagFlowLayout extends SmartTagFlowLayout {

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
