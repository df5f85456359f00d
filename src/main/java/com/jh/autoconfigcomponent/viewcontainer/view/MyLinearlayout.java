/*
 * The linear group that holds a task row, with no behaviour of its own.
 */
package com.jh.autoconfigcomponent.viewcontainer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The task row's group. */
public class MyLinearlayout extends LinearLayout {

    public MyLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
