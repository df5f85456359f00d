/*
 * Draws a pinned copy of the current section title over the top of a RecyclerView after its rows
 * are drawn. On each frame it walks back from the first visible row to the nearest title position.
 * It binds a private holder to that title only when the position changes, and shifts the drawing
 * up when the next title row overlaps it. An adapter observer clears the bound position on any
 * data change, so the pinned copy is rebound on the next frame.
 */
package com.jh.view;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the title of the section at the top of a list drawn over it. Rows whose view type is 10
 * are contents; every other row is a section title, tagged true by its holder. The next title
 * pushes the drawn one up as it arrives.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    private static final int CONTENT_TYPE = 10;
    /**
     * One holder created from the adapter and reused for every title; it is not added to the
     * RecyclerView, only measured, laid out and drawn by hand.
     */
    private RecyclerView.ViewHolder mStickyHolder;
    /**
     * The adapter position the holder now shows; -1 means none, which forces a bind on the next
     * draw.
     */
    private int mBoundPosition = -1;
    private RecyclerView.Adapter mObservedAdapter;
    /**
     * Any data change may alter the title's content or position, so each callback just clears the
     * bound position.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mBoundPosition = -1;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mBoundPosition = -1;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mBoundPosition = -1;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mBoundPosition = -1;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mBoundPosition = -1;
        }
    };

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        // When a new adapter is set, the observer moves to it and the old holder is dropped, since
        // that holder came from the previous adapter.
        if (adapter != mObservedAdapter) {
            if (mObservedAdapter != null) {
                mObservedAdapter.unregisterAdapterDataObserver(mObserver);
            }
            adapter.registerAdapterDataObserver(mObserver);
            mObservedAdapter = adapter;
            mStickyHolder = null;
        }
        // A child without an adapter position yields NO_POSITION (-1), which skips the loop and
        // returns without drawing.
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        int titlePosition = firstPosition;
        // Walks back over content rows: if rows 3–5 are contents and row 2 is a title, a first
        // visible row of 5 gives titlePosition 2.
        while (titlePosition >= 0 && adapter.getItemViewType(titlePosition) == CONTENT_TYPE) {
            titlePosition--;
        }
        // There is no title above the first row, as when the list starts with contents, so nothing
        // is pinned.
        if (titlePosition < 0) {
            return;
        }
        if (mStickyHolder == null) {
            // The holder takes the view type of the first title it meets and is reused for later
            // titles whatever their type.
            mStickyHolder = adapter.createViewHolder(parent, adapter.getItemViewType(titlePosition));
            mBoundPosition = -1;
        }
        View sticky = mStickyHolder.itemView;
        if (mBoundPosition != titlePosition) {
            adapter.bindViewHolder(mStickyHolder, titlePosition);
            mBoundPosition = titlePosition;
            // Full list width, exact; the height is the layout's fixed height when positive,
            // otherwise whatever the content asks for.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            ViewGroup.LayoutParams lp = sticky.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            sticky.measure(widthSpec, heightSpec);
            // Laid out at the origin; it is placed by translating the canvas below, not by moving
            // the view.
            sticky.layout(0, 0, sticky.getMeasuredWidth(), sticky.getMeasuredHeight());
        }
        int offset = 0;
        // Starts from the second child, since the first lies under the pinned title; the first
        // title row whose top is above the pinned view's bottom sets the push.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // With a pinned title 60 px high and the next title's top at 40 px, offset is -20, so
            // the pinned copy is drawn 20 px higher.
            if (Boolean.TRUE.equals(child.getTag()) && child.getTop() < sticky.getHeight()) {
                offset = child.getTop() - sticky.getHeight();
                break;
            }
        }
        c.save();
        // Math.min caps the shift at zero, so the pinned copy never moves below the top edge.
        c.translate(0, Math.min(offset, 0));
        sticky.draw(c);
        c.restore();
    }
}
