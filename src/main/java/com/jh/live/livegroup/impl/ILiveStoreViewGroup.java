/*
 * Abstract LinearLayout that subclasses turn into the store page's container by implementing each
 * placement method. Each method takes a section view and its height, and some also take a position
 * or way value.
 */
package com.jh.live.livegroup.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jh.live.livegroup.viewgroups.LiveStoreHeaderViewGroup;

/**
 * The store page's container: it places each section (title, header, tab row, video area, body)
 * where the section's type says.
 */
public abstract class ILiveStoreViewGroup extends LinearLayout {
    /**
     * This is the only constructor, so every subclass must pass the context, the attributes and
     * the default style attribute.
     */
    public ILiveStoreViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void addHeaderView(View view, int highet, int position);

    public abstract void addTabView(View view, int highet);

    public abstract void addVideoView(View view, int highet, int position);

    public abstract void addBodyView(View view, int highet);

    public abstract void addFixdView(View view, int height);

    public abstract void addTitleChangeView(View view, int height, int way);

    /**
     * Binds the title view to a HeadScrollListener from LiveStoreHeaderViewGroup.
     */
    public abstract void bingTitleView(View view, LiveStoreHeaderViewGroup.HeadScrollListener headScrollListener);
}
