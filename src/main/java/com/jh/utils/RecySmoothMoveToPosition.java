package com.jh.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a list smoothly until the row at a position stands at the top. A row below the visible
 * ones is first scrolled into view; mShouldScroll then asks the list's scroll listener to call
 * again with mToPosition once the scrolling stops.
 */
public class RecySmoothMoveToPosition {
    public static boolean mShouldScroll;
    public static int mToPosition;

    public static void smoothMoveToPosition(RecyclerView recyclerView, int position) {
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItem) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            recyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }
}
