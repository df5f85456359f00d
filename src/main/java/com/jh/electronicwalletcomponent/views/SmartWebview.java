/*
 * A WebView that can cap its measured height at a maximum; the default of -1 leaves the height
 * unlimited.
 */
package com.jh.electronicwalletcomponent.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class SmartWebview extends WebView {

    private int maxHeight = -1;

    public SmartWebview(Context context) {
        super(context);
    }

    public SmartWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartWebview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SmartWebview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the height is clipped after the normal measure pass, and the width is kept.
        // Example: with maxHeight 600 and content measuring 900, the view measures 600 tall.
        if (maxHeight > -1 && getMeasuredHeight() > maxHeight) {
            setMeasuredDimension(getMeasuredWidth(), maxHeight);
        }
    }

    /**
     * 设置最大高度，-1 表示不限制
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
