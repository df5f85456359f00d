/*
 * Draws a filled circle that grows from the view's centre to its shorter half-side while it fades,
 * repeating until stopped. A linear, endlessly repeating ValueAnimator from 0 to 1 drives
 * fraction, and each update redraws. onDraw derives the radius and alpha from fraction. start and
 * stop also show and hide the view, and detaching cancels the animation.
 */
package com.jh.amapcomponent.supermap.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The radar over the map while the stores near by load: a ring that widens from the centre and
 * fades, again and again, until it is stopped.
 */
public class RadarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each cycle runs from 0 to 1, the share of the full radius.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float fraction;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#1377E3"));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // The default is 3 s per ring; setDuration changes it.
        animator.setDuration(3000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // invalidate after each update makes onDraw run for every animation frame.
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void start() {
        setVisibility(VISIBLE);
        // The guard keeps a repeated start from resetting a ring that is already running.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        animator.cancel();
        setVisibility(GONE);
    }

    public boolean isShowing() {
        // True from start until cancel, since the repeat count is infinite.
        return animator.isStarted();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 200×300 view at fraction 0.5, the radius is 100 / 2 × 0.5... precisely min(200,
        // 300) / 2 × 0.5 = 50, and the alpha is 120 × 0.5 = 60.
        float radius = Math.min(getWidth(), getHeight()) / 2f * fraction;
        paint.setAlpha((int) (120 * (1 - fraction)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the animator from redrawing a view that has left the window.
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
