/*
 * Container that lays out its children left to right and wraps them onto a new row when the next
 * child would pass the measured width. onMeasure computes a {left, top, right, bottom} rectangle
 * for each child and stores it in children. onLayout then places each child by its index from that
 * list, so a measure pass must run after children are added. removeAllViews resets the list so
 * stale rectangles are not reused.
 */
package com.jh.governmentHotline.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TagLayout extends LinearLayout {

    /**
     * One rectangle per child, in the same order as the child indices.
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
            View multiLayoutItem = getChildAt(i);
            // Relies on onMeasure having stored an entry for this index.
            int[] position = children.get(i);
            multiLayoutItem.layout(position[0], position[1], position[2], position[3]);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // positions of an earlier measure pass are stale
        children.clear();
        int count = getChildCount();

        int widthPixel = 0;
        int heightPixel = 0;

        int width = 0;
        int height = 0;
        for (int i = 0; i < count; i++) {
            View multiLayoutItem = getChildAt(i);
            LayoutParams lp = (LinearLayout.LayoutParams) multiLayoutItem.getLayoutParams();

            // The first child's height, including margins, seeds the total height for the first
            // row.
            if (i == 0) {
                height = multiLayoutItem.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
            // 当子布局width+当前的左右距离width和大于父布局的width,就换行
            if (widthPixel + multiLayoutItem.getMeasuredWidth() + lp.leftMargin + lp.rightMargin > getMeasuredWidth()) {
                heightPixel += multiLayoutItem.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                height += multiLayoutItem.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                widthPixel = 0;
            }
            int left = widthPixel + lp.leftMargin;
            int top = heightPixel + lp.topMargin;
            int right = widthPixel + lp.leftMargin + multiLayoutItem.getMeasuredWidth();
            int bottom = heightPixel + lp.topMargin + multiLayoutItem.getMeasuredHeight();
            children.add(new int[]{left, top, right, bottom});
            // Advances by the child's width plus both margins, so the next child starts after this
            // one's right margin.
            widthPixel += (multiLayoutItem.getMeasuredWidth() + lp.leftMargin * 1 + lp.rightMargin * 1);
            // Width tracks the widest row extent seen so far, used when the width is not exact.
            if (widthPixel > width) {
                width = widthPixel;
            }
        }
        // 获取属性
        int modeH = MeasureSpec.getMode(heightMeasureSpec);
        // An exact spec from the parent overrides the computed size in each dimension.
        if (modeH == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        int modeW = MeasureSpec.getMode(widthMeasureSpec);
        if (modeW == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void removeAllViews() {
        // Replaces the position list before removing the views, so the next layout does not read
        // rectangles of removed children.
        init();
        super.removeAllViews();
    }
}
