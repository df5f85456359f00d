/*
 * Draws five stars side by side, each a square as tall as the view with a quarter of that height
 * between them, and fills them from the left by the rating. setStar clamps the rating and asks for
 * a redraw. onDraw rebuilds each star's outline with starPath into the one shared Path. It draws
 * the outline in the base colour, then draws it again in the fill colour, clipped to the filled
 * part.
 */
package com.jh.qgp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a score of up to five stars: whole stars filled, a fraction filled in part.
 */
public class SuperRatingBar extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    public SuperRatingBar(Context context) {
        this(context, null);
    }

    public SuperRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float rating) {
        // Clamps to 0..5, so 7 becomes 5 and -1.5 becomes 0.
        this.rating = Math.max(0, Math.min(COUNT, rating));
        invalidate();
    }

    public void setStar(int rating) {
        setStar((float) rating);
    }

    public float getStar() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 16 dp; at density 2 that is 32 px, so the wanted width is 32*5 +
        // 8*4 = 192 px.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        int height = resolveSize(size, heightMeasureSpec);
        setMeasuredDimension(resolveSize(height * COUNT + height / 4 * (COUNT - 1), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = getHeight();
        int gap = size / 4;
        for (int i = 0; i < COUNT; i++) {
            float left = i * (size + gap);
            starPath(left, size);
            paint.setColor(0xFFE0E0E0);
            canvas.drawPath(star, paint);
            // This is how much of star i to fill, from 0 to 1. A rating of 3.5 fills stars 0 to 2
            // fully, half of star 3 (clipped at left + size*0.5) and none of star 4.
            float filled = Math.max(0, Math.min(1, rating - i));
            if (filled > 0) {
                canvas.save();
                canvas.clipRect(left, 0, left + size * filled, size);
                paint.setColor(0xFFFFB400);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void starPath(float left, int size) {
        star.reset();
        float cx = left + size / 2f, cy = size / 2f, outer = size / 2f, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // There are ten vertices 36° apart, starting from the top (-90°); even ones sit on the
            // outer radius and odd ones on the inner radius, which is 0.4 of it.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
