/*
 * Draws nothing until pulled. Then it shows a white circle with a soft shadow and a coloured arc
 * whose length and angle follow the pull fraction. During a refresh, a repeating 0 to 360 animator
 * turns a fixed 270 degree arc. onFinish stops the spin and leaves the full arc showing while the
 * header slides away, and reset clears everything back to nothing.
 */
package com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.jh.publicintelligentsupersion.tkrefreshlayout.IHeaderView;

/**
 * A round progress header: its arc grows as the layout is pulled down and spins while it
 * refreshes.
 */
public class ProgressLayout extends View implements IHeaderView {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final float radius;
    /**
     * Pull progress from the layout: 1 at the refresh height, and above 1 up to the maximum pull.
     */
    private float fraction;
    /**
     * Degrees added to the arc's start: half a turn per unit of pull while dragging, or the
     * spinner's value while refreshing.
     */
    private float rotation;
    private ValueAnimator spinner;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 18 * density;
        circlePaint.setColor(0xFFFFFFFF);
        circlePaint.setShadowLayer(2 * density, 0, density, 0x33000000);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f,
                getResources().getDisplayMetrics()));
        arcPaint.setColor(0xFF1377E3);
    }

    public void setColorSchemeColors(int color) {
        arcPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn at rest. A running spinner keeps the circle drawn even when fraction is
        // 0, as after startRefresh, which spins without any pull.
        if (fraction <= 0 && spinner == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius, circlePaint);
        float inset = radius * 0.5f;
        // The arc sits inside the circle, inset by half the radius. With radius 18 dp, the arc's
        // bounds are 18 dp across.
        arcBounds.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
        // Example: fraction 0.5 gives rotation 90 and a 135 degree arc starting at 90 - 90 = 0
        // degrees, the three o'clock side. Fractions past 1 cap the arc at 270 degrees.
        float sweep = spinner != null ? 270 : Math.min(1f, fraction) * 270;
        canvas.drawArc(arcBounds, rotation - 90, sweep, false, arcPaint);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        this.fraction = fraction;
        rotation = fraction * 180;
        invalidate();
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // A release draws the same way, so the arc holds where the finger left it.
        onPullingDown(fraction, maxHeadHeight, headHeight);
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        // Stops any earlier spinner first, so only one animator drives rotation.
        stopSpinning();
        spinner = ValueAnimator.ofFloat(0, 360);
        spinner.setDuration(900);
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.setInterpolator(new LinearInterpolator());
        spinner.addUpdateListener(a -> {
            rotation = (Float) a.getAnimatedValue();
            invalidate();
        });
        spinner.start();
    }

    @Override
    public void onFinish() {
        stopSpinning();
        // Setting fraction to 1 keeps onDraw drawing a 270 degree arc after the spinner is gone.
        fraction = 1;
        invalidate();
    }

    @Override
    public void reset() {
        stopSpinning();
        fraction = 0;
        rotation = 0;
        invalidate();
    }

    private void stopSpinning() {
        if (spinner != null) {
            spinner.cancel();
            spinner = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSpinning();
        super.onDetachedFromWindow();
    }
}
