package com.jh.wmenucompoent.views;

import android.content.Context;
import android.util.AttributeSet;

import com.jh.wmenucompoent.signrecords.view.CreRoundCView;

/**
 * An image view with rounded corners (the sign records' one).
 */
public class RoundAngleImageView extends CreRoundCView {

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
