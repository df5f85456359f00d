/*
 * A NestedScrollView subclass that only forwards both constructors to its parent and adds no
 * behaviour of its own.
 */
package com.jh.supervisecom.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The scrolling page of the letter screens.
 */
public class MyScrollView extends androidx.core.widget.NestedScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
