/*
 * Draws five stars in a row, 14dp each with 3dp gaps, plus padding, showing starMark in half
 * steps. setStar clamps the score, rounds it down to a half and redraws. onDraw fills each star by
 * how much of the score falls on it. drawStar uses a set drawable or, where none is set, a drawn
 * five-pointed star in a fixed colour. While clickable, a touch turns the finger's x position into
 * a whole number of stars.
 */
package com.jh.live.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a score (0 to 5, in half stars). The stars are the drawables set on
 * it, or drawn stars where none are set. While clickable, a tap sets the score to the star tapped.
 */
public class StarBarNew extends View {

    private static final int STAR_COUNT = 5;

    private float starMark;
    private int starSize;
    private int starSpace;
    private Drawable starEmptyDrawable;
    private Drawable starFillDrawable;
    private Drawable starHalfDrawable;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public StarBarNew(Context context) {
        this(context, null);
    }

    public StarBarNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBarNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel; 14dp at density 1.5 gives 21px.
        starSize = (int) (14 * density + 0.5f);
        starSpace = (int) (3 * density + 0.5f);
        // Reads android:clickable from the layout. It defaults to true, so the bar takes taps
        // unless the layout says otherwise.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.clickable}, defStyleAttr, 0);
        setClickable(a.getBoolean(0, true));
        a.recycle();
    }

    public void setStar(float mark) {
        // Clamped to 0 through 5, so -1 shows no stars and 7 shows five.
        if (mark < 0) {
            mark = 0;
        } else if (mark > STAR_COUNT) {
            mark = STAR_COUNT;
        }
        // Shown in half stars: 3.2 shows three, 3.5 to 3.9 three and a half.
        starMark = (float) Math.floor(mark * 2) / 2;
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    public void setStarEmptyDrawable(Drawable drawable) {
        starEmptyDrawable = drawable;
        invalidate();
    }

    public void setStarFillDrawable(Drawable drawable) {
        starFillDrawable = drawable;
        invalidate();
    }

    public void setStarHalfDrawable(Drawable drawable) {
        starHalfDrawable = drawable;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five stars and four gaps: at density 3 that is 5*42 + 4*9 = 246px before padding.
        // resolveSize keeps this size unless the parent's spec forces another.
        int width = getPaddingLeft() + getPaddingRight() + starSize * STAR_COUNT + starSpace * (STAR_COUNT - 1);
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            int left = getPaddingLeft() + i * (starSize + starSpace);
            // The share of star i covered by the score. For 3.5, stars 0 to 2 get 1, star 3 gets
            // 0.5 and star 4 gets 0.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill >= 1) {
                drawStar(canvas, starFillDrawable, left, top, Color.parseColor("#FFB400"), 1);
            } else if (fill > 0) {
                // A half drawable is drawn whole. Without one, an empty star is drawn and a full
                // star clipped to its left share is drawn over it.
                if (starHalfDrawable != null) {
                    drawStar(canvas, starHalfDrawable, left, top, 0, 1);
                } else {
                    drawStar(canvas, starEmptyDrawable, left, top, Color.parseColor("#DDDDDD"), 1);
                    drawStar(canvas, starFillDrawable, left, top, Color.parseColor("#FFB400"), fill);
                }
            } else {
                drawStar(canvas, starEmptyDrawable, left, top, Color.parseColor("#DDDDDD"), 1);
            }
        }
    }

    /**
     * Draws the drawable, or a drawn star in the colour, at left/top; only its left part (share)
     * where share is below 1.
     */
    private void drawStar(Canvas canvas, Drawable drawable, int left, int top, int color, float share) {
        canvas.save();
        // The clip width is starSize times share, so a share of 0.5 shows only the left half.
        canvas.clipRect(left, top, left + starSize * share, top + starSize);
        if (drawable != null) {
            drawable.setBounds(left, top, left + starSize, top + starSize);
            drawable.draw(canvas);
        } else {
            float r = starSize / 2f;
            float cx = left + r;
            float cy = top + r;
            starPath.reset();
            // The ten points alternate between the outer radius and 0.45 of it, 36 degrees apart,
            // starting straight up at -90 degrees.
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float radius = p % 2 == 0 ? r : r * 0.45f;
                float x = cx + (float) (radius * Math.cos(angle));
                float y = cy + (float) (radius * Math.sin(angle));
                if (p == 0) {
                    starPath.moveTo(x, y);
                } else {
                    starPath.lineTo(x, y);
                }
            }
            starPath.close();
            paint.setColor(color);
            canvas.drawPath(starPath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        // Down events are not scored, but returning true below consumes them, which keeps the move
        // and up events that follow coming.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) {
            float x = event.getX() - getPaddingLeft();
            // Rounds up to a whole star. With 42px stars and 9px gaps, x = 60 gives ceil(60/51) =
            // 2 stars. A touch in the left padding gives 0 or less and a touch past the last star
            // gives more than 5; setStar clamps both.
            setStar((float) Math.ceil(x / (starSize + starSpace)));
        }
        return true;
    }
}
