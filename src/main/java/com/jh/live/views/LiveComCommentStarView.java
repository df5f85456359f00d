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
     * @param readOnly true where the stars only show a score
     */
    public void showStar(int star, boolean readOnly) {
        setStar(star);
        setClickable(!readOnly);
    }
}
