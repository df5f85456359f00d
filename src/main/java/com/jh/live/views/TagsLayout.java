package com.jh.live.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The marks of a patrol record: tags laid out left to right, wrapping where the width runs out.
 */
public class TagsLayout extends FlowLinearLayout {

    public TagsLayout(Context context) {
        super(context);
    }

    public TagsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
