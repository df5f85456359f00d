/*
 * Animates a small filled dot from a start point to an end point along an arc, redrawing on each
 * animation frame. Both points must be set before startAnimation, which reads them. At the end the
 * view removes itself from its parent and then calls every registered end listener in the order
 * they were added.
 */
package com.jh.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A dot that flies in an arc from where a dish was added to the cart, then removes itself and
 * tells the listeners.
 */
public class GoodsView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Listeners run in the order they were added; one added twice runs twice.
     */
    private final List<OnAnimEnd> mOnAnimEnds = new ArrayList<>();
    private int mStartX;
    private int mStartY;
    private int mEndX;
    private int mEndY;
    private float mX;
    private float mY;
    private final float mRadius;

    public interface OnAnimEnd {
        void animEnd();
    }

    public GoodsView(Context context) {
        super(context);
        mPaint.setColor(Color.parseColor("#F76B2D"));
        // Ten density-independent pixels in pixels, e.g. 30 px at density 3.0.
        mRadius = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setCircleStartPoint(int x, int y) {
        mStartX = x;
        mStartY = y;
        // The drawn position starts at the start point, so the dot shows there before the
        // animation begins.
        mX = x;
        mY = y;
    }

    public void setCircleEndPoint(int x, int y) {
        mEndX = x;
        mEndY = y;
    }

    public void addOnAnimEnd(OnAnimEnd onAnimEnd) {
        mOnAnimEnds.add(onAnimEnd);
    }

    /**
     * Moves the dot along a quadratic curve whose control point lies above the start, over 500 ms.
     */
    public void startAnimation() {
        // The control point lies halfway across and 200 px above the higher endpoint: from (100,
        // 800) to (500, 300) it is (300, 100).
        final float controlX = (mStartX + mEndX) / 2f;
        final float controlY = Math.min(mStartY, mEndY) - 200;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            // Quadratic Bezier: at t = 0.5 with the points above, mX = 0.25·100 + 0.5·300 +
            // 0.25·500 = 300 and mY = 0.25·800 + 0.5·100 + 0.25·300 = 325.
            mX = u * u * mStartX + 2 * t * u * controlX + t * t * mEndX;
            mY = u * u * mStartY + 2 * t * u * controlY + t * t * mEndY;
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The dot leaves its parent before the listeners run, so it is already off screen
                // when they react.
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(GoodsView.this);
                }
                for (OnAnimEnd onAnimEnd : mOnAnimEnds) {
                    onAnimEnd.animEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(mX, mY, mRadius, mPaint);
    }
}
