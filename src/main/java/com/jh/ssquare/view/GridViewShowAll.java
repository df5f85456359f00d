/*
 * A GridView that always measures tall enough to lay out every row, instead of scrolling inside a
 * fixed height.
 */
package com.jh.ssquare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridViewShowAll extends GridView {
    public GridViewShowAll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GridViewShowAll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewShowAll(Context context) {
        super(context);
    }

    /**
     * The top two bits of a measure spec hold the mode, so the largest size is shifted right by 2
     * to fit the size bits. AT_MOST with that bound lets GridView take the full height of all its
     * rows.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度按内容完全展开，显示全部条目
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
