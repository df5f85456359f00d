/*
 * Arranges children left to right, starting a new row when the next child would pass the view's
 * width. onMeasure works out each child's rectangle and stores it in children, and onLayout places
 * the views from that list by index. Layout therefore relies on a measure pass having run for the
 * current set of children.
 */
package com.syvimex.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TagLayout extends com.syvimex.search.view.TagLayout {

    /**
     * One {left, top, right, bottom} array per child, in child order, measured from this view's
     * top-left corner with no padding added.
     */
    private List<int[]> children;

    public TagLayout(Context context) {
        super(context);
        init();
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        children = new ArrayList<int[]>();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            // The index matches the order onMeasure filled the list in, so the list must hold at
            // least as many entries as there are children.
            int[] rect = children.get(i);
            v.layout(rect[0], rect[1], rect[2], rect[3]);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Called first so that getMeasuredWidth below returns a width to test row wrapping
        // against.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        children.clear();
        int width = 0;
        int height = 0;

        int lineTop = 0;// 行顶部
        int lineWidth = 0;// 行宽

        int cCount = getChildCount();
        // 遍历每个子元素
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // The cast needs each child's params to be this layout's LayoutParams, which supply
            // the margins used below.
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // The first child's height and margins account for the first row; later rows are added
            // when wrapping.
            if (i == 0) {
                height = height + child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
            // 此处增加onlayout中的换行判断，用于计算所需的高度
            int childWidth = child.getMeasuredWidth();
            // 如果加入当前child会超出宽度，则累加height，然后开启新行
            if (lineWidth + lp.leftMargin + childWidth + lp.rightMargin > getMeasuredWidth()) {
                lineWidth = 0;
                // The row step is the wrapping child's own height plus its margins, not the
                // tallest child of the row above.
                lineTop += lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;

                height += lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
            }
            children.add(new int[] { lineWidth + lp.leftMargin, lineTop + lp.topMargin, lineWidth + lp.leftMargin + child.getMeasuredWidth(),
            		lineTop + lp.topMargin + child.getMeasuredHeight() });
            lineWidth += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
            // The width kept is that of the widest row seen so far.
            width = width > lineWidth ? width : lineWidth;
        }
        int wmode = MeasureSpec.getMode(widthMeasureSpec);
        // An exact size from the parent replaces the computed width; the same applies to the
        // height below.
        if (wmode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        int hmode = MeasureSpec.getMode(heightMeasureSpec);
        if (hmode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void removeAllViews() {
        // The rectangle list is cleared together with the views so it never holds entries for
        // removed children.
        init();
        super.removeAllViews();
    }

}
