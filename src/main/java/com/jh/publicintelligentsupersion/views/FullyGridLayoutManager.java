/*
 * Measures a grid so that the RecyclerView is as big as all of its rows, measuring every item
 * through FullyLinearLayoutManager's helpers. Each cell is measured with an exact spec of one
 * span's share of the cross size. Items are then grouped span by span into lines: a line's size
 * along the scroll direction is its largest item, the lines add up, and the widest line sets the
 * cross size.
 */
package com.jh.publicintelligentsupersion.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid layout manager whose list takes the size of all its rows, so that a grid inside a
 * scrolling page shows every item and the page scrolls instead.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Turning auto-measure off makes RecyclerView call the onMeasure below instead of
        // measuring through a layout pass.
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        boolean vertical = getOrientation() == VERTICAL;
        int span = getSpanCount();
        int acrossSpec = vertical ? widthSpec : heightSpec;
        int acrossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int cellSpec = acrossSpec;
        // An unspecified cross size can't be shared out, so cells get that spec unchanged.
        if (View.MeasureSpec.getMode(acrossSpec) != View.MeasureSpec.UNSPECIFIED) {
            // For example, an exact width of 300 with 20 px of padding and 3 spans gives (300 -
            // 20) / 3 + 20 = 113. The padding is added back because measureItem subtracts it
            // again, which leaves 93 for the cell.
            cellSpec = View.MeasureSpec.makeMeasureSpec(
                    (View.MeasureSpec.getSize(acrossSpec) - acrossPadding) / span + acrossPadding, View.MeasureSpec.EXACTLY);
        }
        int along = 0;
        int across = 0;
        int line = 0;
        int lineAcross = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            int[] size = FullyLinearLayoutManager.measureItem(this, recycler, i,
                    vertical ? cellSpec : widthSpec, vertical ? heightSpec : cellSpec);
            // A line's size along the scroll direction is its largest item, while its items' cross
            // sizes add up.
            line = Math.max(line, vertical ? size[1] : size[0]);
            lineAcross += vertical ? size[0] : size[1];
            // A line closes at every span-th item or at the last item, so a short last line still
            // counts; 7 items in 3 spans make lines of 3, 3 and 1.
            if (i % span == span - 1 || i == state.getItemCount() - 1) {
                along += line;
                across = Math.max(across, lineAcross);
                line = 0;
                lineAcross = 0;
            }
        }
        int width = vertical ? across : along;
        int height = vertical ? along : across;
        setMeasuredDimension(FullyLinearLayoutManager.fullSize(widthSpec, width + getPaddingLeft() + getPaddingRight()),
                FullyLinearLayoutManager.fullSize(heightSpec, height + getPaddingTop() + getPaddingBottom()));
    }
}
