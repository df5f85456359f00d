/*
 * The height-following list of the live part, exposed in this package; all three constructors pass
 * straight through.
 */
package com.jh.autoconfigcomponent.viewcontainer.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The list whose height follows its content (the live part's).
 */
public class AutoRecyclerView extends com.jh.live.livegroup.singleview.AutoRecyclerView {

    public AutoRecyclerView(Context context) {
        super(context);
    }

    public AutoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
