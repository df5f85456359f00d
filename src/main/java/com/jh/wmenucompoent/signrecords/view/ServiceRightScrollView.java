package com.jh.wmenucompoent.signrecords.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling body of the sign records panel.
 */
public class ServiceRightScrollView extends ScrollView {

    public ServiceRightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
