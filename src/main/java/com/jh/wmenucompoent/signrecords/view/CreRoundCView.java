/*
 * Clips every draw to a rounded rectangle the size of the view, then lets the image view draw
 * inside that shape.
 */
package com.jh.wmenucompoent.signrecords.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with rounded corners.
 */
public class CreRoundCView extends AppCompatImageView {

    private final Path path = new Path();
    private final float radius;

    public CreRoundCView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Six dp converted to pixels: at density 3 the corner radius is 18 pixels.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on each draw, so a changed width or height still gives the right outline.
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
