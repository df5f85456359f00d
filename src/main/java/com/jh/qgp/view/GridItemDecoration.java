/*
 * Adds gaps to the right of and below each grid cell and paints those gaps in one colour. Settings
 * come only through Builder, which turns dimension resources into pixels. getItemOffsets decides
 * each cell's gaps from its adapter position and the grid's span count. onDraw calls it again for
 * each visible child, so the painted lines match the reserved space exactly.
 */
package com.jh.qgp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws lines of one colour between the cells of a grid: horizontalSpan thick between columns,
 * verticalSpan thick between rows, and under the last row too where showLastLine is set.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    private GridItemDecoration(Builder builder) {
        horizontalSpan = builder.horizontalSpan;
        verticalSpan = builder.verticalSpan;
        showLastLine = builder.showLastLine;
        paint.setColor(builder.color);
    }

    /**
     * A layout manager that is not a GridLayoutManager counts as one column, so every item ends
     * its row and gets no right gap.
     */
    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    /**
     * Rows are rounded up. 7 items in 3 columns make 3 rows, so the last row is row 2 (positions 6
     * to 8), where only position 6 exists.
     */
    private boolean isLastRow(int position, int count, int spanCount) {
        int rows = (count + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // The last column of each row gets no right gap: with 3 columns, positions 2, 5 and 8 get
        // right 0.
        int right = (position + 1) % spanCount == 0 ? 0 : horizontalSpan;
        int bottom = isLastRow(position, count, spanCount) && !showLastLine ? 0 : verticalSpan;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            if (offsets.right > 0) {
                // The column line runs down through the row gap below it, so the corner where the
                // two lines cross is filled.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
            }
            if (offsets.bottom > 0) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom, paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        /** The thickness between columns, a dimension resource. */
        public Builder setHorizontalSpan(int dimenRes) {
            horizontalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** The thickness between rows, a dimension resource. */
        public Builder setVerticalSpan(int dimenRes) {
            verticalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
