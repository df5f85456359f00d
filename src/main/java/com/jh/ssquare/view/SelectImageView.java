/*
 * An ImageView that passes its measured width and height to an optional listener after each
 * measure pass.
 */
package com.jh.ssquare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SelectImageView extends ImageView {
    private OnMeasureListener onMeasureListener;

    public void setOnMeasureListener(OnMeasureListener onMeasureListener) {
        this.onMeasureListener = onMeasureListener;
    }

    public SelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Called after super so the measured size is current. Nothing is reported while no
        // listener is set.
        if(onMeasureListener!=null)
            onMeasureListener.onMeasureSize(getMeasuredWidth(),getMeasuredHeight());
    }

    /**
     * Receives measured width and height in pixels, possibly several times per layout.
     */
    public interface OnMeasureListener {
        void onMeasureSize(int w, int h);
    }


}
