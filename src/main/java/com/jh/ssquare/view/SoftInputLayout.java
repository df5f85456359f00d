/*
 * Passes every size change of this frame to an optional listener, so a screen can react when its
 * height changes as the soft keyboard opens or closes.
 */
package com.jh.ssquare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * @Description 可监控软键盘变化的布局 .
 */
public class SoftInputLayout extends FrameLayout {

    private OnResizeListener mListener;

    public SoftInputLayout(Context context) {
        super(context);
    }

    public SoftInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftInputLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置软键盘监听
     */
    public void setOnResizeListener(OnResizeListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 软键盘监听接口
     */
    public interface OnResizeListener {
        public void OnResize(int w, int h, int oldw, int oldh);
    }

    /**
     * The super call runs first; the listener then gets the new and old sizes unchanged. For
     * example, h is 1200 and oldh is 1800 when the frame shrinks by 600 pixels.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mListener != null) {
            mListener.OnResize(w, h, oldw, oldh);
        }
    }
}
