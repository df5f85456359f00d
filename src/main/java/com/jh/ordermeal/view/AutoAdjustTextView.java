/*
 * Caps the view at one line and, on each layout, measures the text with a copy of its paint,
 * lowering the size from the constructor's value until it fits.
 */
package com.jh.ordermeal.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that shrinks its size (down to half) until it fits its width.
 */
public class AutoAdjustTextView extends AppCompatTextView {
    private float defaultSize;

    public AutoAdjustTextView(Context context) {
        this(context, null);
    }

    public AutoAdjustTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
        defaultSize = getTextSize();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return;
        }
        String text = getText().toString();
        Paint paint = new Paint(getPaint());
        float size = defaultSize;
        paint.setTextSize(size);
        // Drops 1px per step while the text is too wide and the size is above half the start; e.g.
        // a 40px start stops at 20px even if the text still overflows.
        while (paint.measureText(text) > width && size > defaultSize / 2) {
            size -= 1;
            paint.setTextSize(size);
        }
        // Only a changed size is applied, which avoids a needless extra layout.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
