/*
 * Turns a square image into a touch joystick. Each touch is clamped to a circle centred on the
 * view and converted to an angle in degrees and a distance as a percentage of the radius. A move
 * listener gets these on ACTION_DOWN only. ACTION_UP recentres the position and notifies an up
 * listener, but only when a move listener is also set. The centre and radius come from onDraw, so
 * touches before the first draw use zeros.
 */
package com.jh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class CustomImgeView extends ImageView implements View.OnTouchListener {

    public CustomImgeView(Context context) {
        super(context);
    }
    public CustomImgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public CustomImgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        // Each side is sized separately and the smaller wins, so a 1080 by 600 spec gives 600 by
        // 600.
        int width = measure(widthMeasureSpec);
        int height = measure(heightMeasureSpec);
        int d = Math.min(width, height);
        setMeasuredDimension(d, d);
    }

    private int measure(int measureSpec) {
        int result = 0;
        // Decode the measurement specifications.
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // With no parent constraint the side defaults to 200px; AT_MOST and EXACTLY both take the
        // spec size.
        if (specMode == MeasureSpec.UNSPECIFIED) {
            result = 200;
        } else {
            // Return the size of the parent.
            result = specSize;
        }
        return result;
    }

    /**
     * Three pixels inside the smaller half-side, recomputed on each draw.
     */
    private int joystickRadius;

    public double centerX = 0;
    public double centerY = 0;

    private int position_X = 0;
    private int position_Y = 0;

    private OnWheelViewMoveListener onWheelViewMoveListener;
    private OnWheelViewUpListener onWheelViewUpListener;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division happens before the widening to double, so a width of 601 gives 300.0. A
        // 600 by 600 view has radius 297.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        joystickRadius = Math.min((int) centerX, (int) centerY) - 3;

    }

    public void setOnWheelViewMoveListener(OnWheelViewMoveListener onWheelViewMoveListener) {
        this.onWheelViewMoveListener = onWheelViewMoveListener;
    }

    public void setOnWheelViewUpListener(OnWheelViewUpListener onWheelViewUpListener) {
        this.onWheelViewUpListener = onWheelViewUpListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        position_X = (int) event.getX();
        position_Y = (int) event.getY();
        double distance = Math
                .sqrt(Math.pow(position_X - centerX, 2) + Math.pow(position_Y - centerY, 2));
        // Points outside the circle are pulled onto its edge along the same ray. With centre
        // (300,300), radius 297 and a touch at (700,300), the distance is 400 and x becomes
        // 400*297/400+300 = 597.
        if (distance > joystickRadius) {
            position_X = (int) ((position_X - centerX) * joystickRadius / distance + centerX);
            position_Y = (int) ((position_Y - centerY) * joystickRadius / distance + centerY);
        }
        invalidate();

        if (onWheelViewMoveListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            position_X = (int) centerX;
            position_Y = (int) centerY;
            if (onWheelViewUpListener != null) {
                onWheelViewUpListener.onMoiveUp();
            }
        }

        // Consuming DOWN keeps the rest of the gesture here. MOVE events are clamped and redrawn
        // but report nothing.
        if (onWheelViewMoveListener != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            if (onWheelViewMoveListener != null) {
                onWheelViewMoveListener.onValueChanged(getAngle(), getDistance());
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnWheelViewMoveListener {
        public void onValueChanged(int angle, int distance);
    }
    public interface OnWheelViewUpListener {
        public void onMoiveUp();
    }

    private int lastAngle = 0;
    private int lastDistance = 0;

    /**
     * Degrees are measured clockwise from straight up, with 57.2957795 converting radians.
     * Up-right at 45 degrees gives atan(-1)*57.3+90 = 45, right gives 90, down-right gives 135,
     * up-left gives -45 and down-left gives -135.
     */
    private int getAngle() {
        if (position_X > centerX) {
            if (position_Y < centerY) {
                return lastAngle = (int) (Math.atan((position_Y - centerY)
                        / (position_X - centerX))
                        * 57.2957795 + 90);
            } else if (position_Y > centerY) {
                return lastAngle = (int) (Math.atan((position_Y - centerY)
                        / (position_X - centerX))
                        * 57.2957795)
                        + 90;
            } else {
                return lastAngle = 90;
            }
        } else if (position_X < centerX) {
            if (position_Y < centerY) {
                return lastAngle = (int) (Math.atan((position_Y - centerY)
                        / (position_X - centerX))
                        * 57.2957795 - 90);
            } else if (position_Y > centerY) {
                return lastAngle = (int) (Math.atan((position_Y - centerY)
                        / (position_X - centerX))
                        * 57.2957795)
                        - 90;
            } else {
                return lastAngle = -90;
            }
        } else {
            // On the vertical line, up or the exact centre is 0. Straight down is 180 or -180,
            // keeping the sign of the previous angle.
            if (position_Y <= centerY) {
                return lastAngle = 0;
            } else {
                if (lastAngle < 0) {
                    return lastAngle = -180;
                } else {
                    return lastAngle = 180;
                }
            }
        }
    }

    /**
     * Percentage of the radius; since points were clamped, a 148.5px offset with radius 297 gives
     * 50.
     */
    private int getDistance() {
        return lastDistance = (int) (Math
                .sqrt(Math.pow(position_X - centerX, 2) + Math.pow(position_Y - centerY, 2)) * 100
                / joystickRadius);
    }

    /**
     * Consumes every event for any view this is set on as a touch listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

}
