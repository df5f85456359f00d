/*
 * Spaces the items of a RecyclerView laid out by a GridLayoutManager so that the outer edges and
 * the gaps between items are equal, and can fill those gaps with a solid colour. getItemOffsets
 * splits each gap across the spans and puts the cross spacing only after each row, plus before the
 * first row. onDraw then paints those gaps. Both methods cast the layout manager to
 * GridLayoutManager, so any other manager throws a ClassCastException.
 */
package com.jh.qgp.goodssort.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int leftRight; //左右的间距
    private int topBottom; //上下的间距
     /**
      * Left null when no colour is given or the colour is 0, which makes onDraw draw nothing.
      */
     private Drawable mDivider;

    public GridSpaceItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    public GridSpaceItemDecoration(int leftRight, int topBottom,int bg) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        if(bg!=0){
            mDivider = new ColorDrawable(bg);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        //平铺的个数
        int spanCount = layoutManager.getSpanCount();

        // 如果是竖直方向分组GridLayoutManager.VERTICAL = 1
        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            // 如果是第一排设置top
            if(layoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition,spanCount) == 0){
                // Only the first row gets a top offset; every other row relies on the bottom
                // offset of the row above, so each gap between rows is topBottom rather than twice
                // that.
                outRect.top=topBottom;
            }
            //bottom总是需要设置
            outRect.bottom=topBottom;
            // 如果该child占据了整行，则左右都设置成leftRight
            if (lp.getSpanSize() == spanCount ){
                outRect.left = leftRight;
                outRect.right = leftRight;
            }
            else {
                // Every item gets left plus right equal to leftRight*(spanCount+1)/spanCount, so
                // all items keep the same width. With spanCount 3 and leftRight 30, span 0 gets
                // left 30 and right 10, span 1 gets 20 and 20, and span 2 gets 10 and 30. Every
                // inner gap is then 10+20 or 20+10, and both outer edges are 30. The int casts may
                // drop a pixel when the division is not exact.
                outRect.left = (int) ((spanCount - lp.getSpanIndex())/(float)spanCount*leftRight);
                outRect.right = (int) (leftRight*(spanCount+1)/(float)spanCount -outRect.left);
            }
        }
        else {//如果是水平方向分组
            // 如果是第一列设置left
            if(layoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition,spanCount) == 0){
                outRect.left=leftRight;
            }
            //right需要总是设置
            outRect.right=leftRight;
            // 如果该child占据了整列，则上下都设置成topBottom
            if (lp.getSpanSize() == spanCount ){
                outRect.top = topBottom;
                outRect.bottom= topBottom;
            }
            else {
                outRect.top = (int) ((spanCount - lp.getSpanIndex())/(float)spanCount*topBottom);
                outRect.bottom = (int) (topBottom*(spanCount+1)/(float)spanCount-outRect.top);
            }
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();

        if(mDivider==null||layoutManager.getChildCount()==0){
            return;
        }
        //平铺的个数
        int spanCount = layoutManager.getSpanCount();
        int childCount = parent.getChildCount();

        // 如果是竖直方向
        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            for (int i = 0;i < childCount;i++){
                View childView = parent.getChildAt(i);
                // Recovers a small correction from the item's own offsets. With the example above,
                // left plus right is 40, 40*3/4 is 30, and (30+1-30)/2 gives 0.5.
                float leftDivider = ((float) (layoutManager
                        .getLeftDecorationWidth(childView) + layoutManager
                        .getRightDecorationWidth(childView))
                        * spanCount / (spanCount + 1) + 1 - leftRight) / 2f;

                // All the operands are ints, so this division truncates; when the bottom offset
                // equals topBottom it is (topBottom+1-topBottom)/2, which is 0.
                float topDivider = (layoutManager
                        .getBottomDecorationHeight(childView) + 1 - topBottom) / 2;
                final int adapterPostion = parent.getChildAdapterPosition(childView);
                final int spanSize = spanSizeLookup.getSpanSize(adapterPostion);
                final int spanIndex = spanSizeLookup.getSpanIndex(adapterPostion, layoutManager.getSpanCount());
                boolean isFirstGroup = (layoutManager.getSpanSizeLookup().getSpanGroupIndex(adapterPostion,spanCount) == 0);

                // 当前item左边像素偏移
                int startPx;
                // 当前item右边像素偏移
                int endPx;
                // 当前item上边像素偏移
                int startPy;
                // 当前item下边像素偏移
                int endPy;

                // 非第一行的行首item，在其上方画整行的横向分割线
                if(!isFirstGroup && spanIndex == 0){
                    // The first item of each row after the first paints that row's horizontal line
                    // once, across the parent width, in the topBottom-high band just above the
                    // item.
                    startPx = layoutManager.getLeftDecorationWidth(childView);
                    endPx = parent.getWidth() - layoutManager.getLeftDecorationWidth(childView);
                    startPy = (int)(childView.getTop() - topDivider) - topBottom;
                    endPy = startPy + topBottom;
                    mDivider.setBounds(startPx, startPy, endPx, endPy);
                    mDivider.draw(c);
                }

                // 不是行尾的item，在其右边画竖向分割线
                if(!(spanIndex + spanSize == spanCount))
                {
                    // An item that does not end its row paints a leftRight-wide bar to its right.
                    // Below the first row the bar also extends up by topDivider, and it always
                    // reaches topDivider past the item's bottom.
                    startPx = (int)(childView.getRight() + leftDivider);
                    endPx = startPx + leftRight;
                    startPy = childView.getTop();
                    if(!isFirstGroup){
                        startPy = (int)(startPy - topDivider);
                    }
                    endPy = (int)(childView.getBottom() + topDivider);
                    mDivider.setBounds(startPx,startPy,endPx,endPy);
                    mDivider.draw(c);
                }
            }
        }
        else {//水平方向

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                // Here the roles swap: leftDivider uses the right offset with integer division,
                // and topDivider uses the scaled sum of the top and bottom offsets.
                float leftDivider = (layoutManager
                        .getRightDecorationWidth(child) + 1 - leftRight) / 2;
                float topDivider = ((float) (layoutManager
                        .getTopDecorationHeight(child) + layoutManager
                        .getBottomDecorationHeight(child))
                        * spanCount / (spanCount + 1) - topBottom) / 2f;

                int childAdapterPosition = parent.getChildAdapterPosition(child);
                int spanSize = spanSizeLookup.getSpanSize(childAdapterPosition);
                int spanIndex = spanSizeLookup.getSpanIndex(childAdapterPosition,
                        layoutManager.getSpanCount());
                boolean firstRaw = (layoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition,spanCount) == 0);

                int startPx;
                int endPx;
                int startPy;
                int endPy;
                // 非第一列的列首item，在其左边画竖向分割线
                if(!firstRaw && spanIndex == 0){
                    // The first item of each column after the first paints a vertical line in the
                    // leftRight-wide band to its left. The line runs from getRightDecorationWidth
                    // down to the parent height minus the top offset.
                    startPx = (int)(child.getLeft() - leftDivider) - leftRight;
                    endPx = startPx + leftRight;
                    startPy = layoutManager.getRightDecorationWidth(child);
                    endPy = parent.getHeight() - layoutManager.getTopDecorationHeight(child);
                    mDivider.setBounds(startPx, startPy, endPx, endPy);
                    mDivider.draw(c);
                }
                // 不是列尾的item，在其下方画分割线
                if(!(spanIndex + spanSize == spanCount))
                {
                    // An item that does not end its column paints a topBottom-high bar below
                    // itself. The bar is widened by leftDivider on the right and, after the first
                    // column, on the left too.
                    startPx = child.getLeft();
                    if(!firstRaw){
                        startPx = (int)(startPx - leftDivider);
                    }
                    endPx = (int)(child.getRight() + leftDivider);
                    startPy = (int)(child.getBottom() + topDivider);
                    endPy = startPy + topBottom;
                    mDivider.setBounds(startPx, startPy, endPx, endPy);
                    mDivider.draw(c);
                }
            }
        }

    }

}
