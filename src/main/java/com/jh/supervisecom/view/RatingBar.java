package com.jh.supervisecom.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A row of stars for the letter evaluation.
 */
public class RatingBar extends android.widget.LinearLayout {

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
