/*
 * Draws a round record button and turns raw touches into tap, long-press and release callbacks. A
 * touch-down schedules the longPress runnable after the system long-press timeout. If it fires
 * before the finger lifts, the lift reports onLift; otherwise the lift counts as a tap. progress
 * over max sets how much of the green ring is drawn.
 */
package com.jh.video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The round record button: a tap, a long press and its lift, with the recording's progress drawn around it.
 */
public class RecordedButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnGestureListener listener;
    private float progress;
    /**
     * Starts at 1 and is kept above zero by setMax, so the sweep in onDraw never divides by zero.
     */
    private float max = 1;
    private boolean pressing;
    /**
     * Posted on touch-down; when it runs, the finger has stayed down past the long-press timeout.
     */
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            pressing = true;
            if (listener != null) {
                listener.onLongClick();
            }
        }
    };

    public interface OnGestureListener {
        void onLongClick();

        void onClick();

        void onLift();
    }

    public RecordedButton(Context context) {
        super(context);
    }

    public RecordedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnGestureListener(OnGestureListener listener) {
        this.listener = listener;
    }

    public void setMax(float max) {
        this.max = max > 0 ? max : 1;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Clears any flag left from an earlier gesture, so only this touch decides between tap
            // and long press.
            pressing = false;
            postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Cancels a long press still pending, so a quick tap never also fires onLongClick.
            removeCallbacks(longPress);
            if (listener != null) {
                // A lift after a long press reports onLift; a short touch reports onClick only on
                // ACTION_UP, so a cancelled short touch reports nothing.
                if (pressing) {
                    listener.onLift();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    listener.onClick();
                }
            }
            pressing = false;
        }
        // Consuming every event keeps the following move and up events coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        // Runs the view's own click handling, such as any OnClickListener and the accessibility
        // event, before the gesture listener hears onClick.
        super.performClick();
        if (listener != null) {
            listener.onClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(pressing ? Color.RED : Color.WHITE);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * 0.7f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r * 0.15f);
        paint.setColor(Color.GREEN);
        RectF oval = new RectF(getWidth() / 2f - r * 0.9f, getHeight() / 2f - r * 0.9f,
                getWidth() / 2f + r * 0.9f, getHeight() / 2f + r * 0.9f);
        // Starts at the top (-90°) and sweeps clockwise in proportion: progress 15 of max 60 draws
        // 90°, a quarter ring.
        canvas.drawArc(oval, -90, 360 * progress / max, false, paint);
    }
}
