package com.jh.live.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The star score of a store's comment (environment, food).
 */
public class LiveComCommentStarView extends StarBarNew {

    public LiveComCommentStarView(Context context) {
        super(context);
    }

    public LiveComCommentStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveComCommentStarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shows a whole number of stars (rounded score); when readOnly a tap changes nothing.
     */
    public void showStar(int star, boolean readOnly) {
        setStar(star);
        setClickable(!readOnly);
    }
}
