package com.jh.intelligentcommunicate.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The notice detail's scroll view: the governance screens' one.
 */
public class MyNestedScrollView extends com.jh.live.governance.view.MyNestedScrollView {

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
