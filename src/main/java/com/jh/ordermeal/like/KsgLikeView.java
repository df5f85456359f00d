package com.jh.ordermeal.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The area over a recommended dish where likes show.
 */
public class KsgLikeView extends RelativeLayout {

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
