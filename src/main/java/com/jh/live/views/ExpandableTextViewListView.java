package com.jh.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A store's long text (introduction, notes), laid out in lines.
 */
public class ExpandableTextViewListView extends LinearLayout {

    public ExpandableTextViewListView(Context context) {
        super(context);
    }

    public ExpandableTextViewListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextViewListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
