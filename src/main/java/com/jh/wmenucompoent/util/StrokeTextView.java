/*
 * Draws the text twice. The first pass draws the view's own layout with a white stroke of 4
 * pixels, and the second draws the normal fill on top, which leaves a white rim around each glyph.
 */
package com.jh.wmenucompoent.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text with a white outline, readable on a map.
 */
public class StrokeTextView extends AppCompatTextView {

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // The paint belongs to the view, so its color and style are put back before super draws
        // the fill.
        int color = paint.getColor();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
        canvas.save();
        // The layout draws from its own origin, so the canvas is moved by the text padding to line
        // up with the fill pass.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        super.onDraw(canvas);
    }
}
