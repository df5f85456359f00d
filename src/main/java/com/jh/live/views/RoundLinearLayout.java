/*
 * Clips the children's drawing to a rounded rectangle the size of the view, with an 8dp corner
 * radius until setRound changes it.
 */
package com.jh.live.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout whose content is clipped to rounded corners.
 */
public class RoundLinearLayout extends LinearLayout {

    public RoundLinearLayout(Context context) {
        super(context);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private final Path path = new Path();
    /**
     * Derived from the display density, so it is 24px at density 3. setRound takes pixels, not dp.
     */
    private float radius = 8 * getResources().getDisplayMetrics().density;

    public void setRound(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        path.reset();
        // The path is rebuilt on every draw so it follows size changes. The layout's own
        // background is drawn before dispatchDraw, so it is not clipped.
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // Restoring to the saved count removes the clip, so drawing that comes later is not cut
        // off.
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
