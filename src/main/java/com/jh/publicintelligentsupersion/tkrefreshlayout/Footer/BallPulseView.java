/*
 * Draws three dots side by side across the middle of the view. At rest they are full size. While
 * loading, a repeating 0 to 1 animation drives phase, and each dot shrinks and regrows a third of
 * a cycle behind the previous one. The refresh layout calls startAnim to begin, and onPullingUp,
 * onFinish or reset to stop; detaching from the window stops it as well.
 */
package com.jh.publicintelligentsupersion.tkrefreshlayout.Footer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.jh.publicintelligentsupersion.tkrefreshlayout.IBottomView;

/**
 * A loading footer of three balls that pulse one after another while more is loading.
 */
public class BallPulseView extends View implements IBottomView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    /**
     * -1 means not animating, and onDraw then draws every dot at full radius. stopPulse puts it
     * back to -1.
     */
    private float phase = -1;
    private ValueAnimator pulse;

    public BallPulseView(Context context) {
        this(context, null);
    }

    public BallPulseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        gap = 6 * density;
        paint.setColor(0xFF939498);
    }

    public void setAnimatingColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < 3; i++) {
            float scale = 1f;
            if (phase >= 0) {
                // Adding 1 keeps t in [0, 1), and i / 3 delays each dot by a third of the cycle.
                // The scale runs from 0.5 to 1. Example: phase 0.2 and i = 2 give t = (0.2 + 1 -
                // 0.667) % 1 = 0.533. Then cos(pi * 0.533) is about -0.10, so scale is about 0.55.
                float t = (phase + 1 - i / 3f) % 1f;
                scale = 0.5f + 0.5f * (float) Math.abs(Math.cos(Math.PI * t));
            }
            // Dots sit at the centre and one diameter plus gap to each side. At density 2, radius
            // is 8 px and gap is 12 px, so the centres are 28 px apart.
            canvas.drawCircle(cx + (i - 1) * (2 * radius + gap), cy, radius * scale, paint);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        // A new pull stops any running pulse and returns the dots to full size.
        stopPulse();
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        // Cancels any previous animator first, so repeated calls leave only one animator updating
        // phase.
        stopPulse();
        pulse = ValueAnimator.ofFloat(0, 1);
        pulse.setDuration(750);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setInterpolator(new LinearInterpolator());
        pulse.addUpdateListener(a -> {
            phase = (Float) a.getAnimatedValue();
            invalidate();
        });
        pulse.start();
    }

    @Override
    public void onFinish() {
        stopPulse();
    }

    @Override
    public void reset() {
        stopPulse();
    }

    /**
     * Also works when nothing runs: it only cancels an existing animator, then resets phase to -1
     * and redraws.
     */
    private void stopPulse() {
        if (pulse != null) {
            pulse.cancel();
            pulse = null;
        }
        phase = -1;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPulse();
        super.onDetachedFromWindow();
    }
}
