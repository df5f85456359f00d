/*
 * Measures a linear RecyclerView as the total of all its items, so the list needs no scrolling of
 * its own. onMeasure measures every item, adds up their sizes along the orientation and keeps the
 * largest one across it. The package-level measureItem and fullSize are shared with
 * FullyGridLayoutManager. Each item view is taken from the recycler, measured and handed back, so
 * measuring binds every item once.
 */
package com.jh.publicintelligentsupersion.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear layout manager whose list takes the size of all its items, so that a list inside a
 * scrolling page shows every item and the page scrolls instead.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Returning false makes RecyclerView defer measuring to the onMeasure below.
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        boolean vertical = getOrientation() == VERTICAL;
        int along = 0;
        int across = 0;
        // Every item is measured, not only the visible ones, so the cost grows with the item
        // count. An empty list measures as its padding alone.
        for (int i = 0; i < state.getItemCount(); i++) {
            int[] size = measureItem(this, recycler, i, widthSpec, heightSpec);
            // For example, in a vertical list, items 40, 60 and 50 high and up to 200 wide give a
            // content height of 150 and a width of 200.
            along += vertical ? size[1] : size[0];
            across = Math.max(across, vertical ? size[0] : size[1]);
        }
        int width = vertical ? across : along;
        int height = vertical ? along : across;
        setMeasuredDimension(fullSize(widthSpec, width + getPaddingLeft() + getPaddingRight()),
                fullSize(heightSpec, height + getPaddingTop() + getPaddingBottom()));
    }

    /** The spec's size when it is exact, else the size of the content. */
    static int fullSize(int spec, int contentSize) {
        // AT_MOST and UNSPECIFIED both give the content size, even beyond an AT_MOST limit, which
        // lets the list grow past its parent.
        return View.MeasureSpec.getMode(spec) == View.MeasureSpec.EXACTLY ? View.MeasureSpec.getSize(spec) : contentSize;
    }

    /** The width and height that an item takes, with its margins and decorations. */
    static int[] measureItem(RecyclerView.LayoutManager manager, RecyclerView.Recycler recycler, int position,
                             int widthSpec, int heightSpec) {
        View view = recycler.getViewForPosition(position);
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
        Rect insets = new Rect();
        manager.calculateItemDecorationsForChild(view, insets);
        // Padding, margins and decoration insets are space the item can't use; getChildMeasureSpec
        // subtracts them from the parent spec.
        int horizontal = manager.getPaddingLeft() + manager.getPaddingRight() + p.leftMargin + p.rightMargin
                + insets.left + insets.right;
        int vertical = manager.getPaddingTop() + manager.getPaddingBottom() + p.topMargin + p.bottomMargin
                + insets.top + insets.bottom;
        view.measure(ViewGroup.getChildMeasureSpec(widthSpec, horizontal, p.width),
                ViewGroup.getChildMeasureSpec(heightSpec, vertical, p.height));
        // The sizes add the margins and insets back, so they give the space the item takes in the
        // list. For example, a 100 px item with an 8 px top margin and a 2 px divider inset
        // reports 110.
        int[] size = {view.getMeasuredWidth() + p.leftMargin + p.rightMargin + insets.left + insets.right,
                view.getMeasuredHeight() + p.topMargin + p.bottomMargin + insets.top + insets.bottom};
        // Handing the view back lets the real layout pass reuse it.
        recycler.recycleView(view);
        return size;
    }
}
