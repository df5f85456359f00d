/*
 * Replaces its characters with a gradient rounded rectangle and draws the same characters on top.
 * getSize reserves the width the layout gives the span, and draw paints within it, borrowing the
 * shared paint and putting its colour back afterwards.
 */
package com.jh.qgp.view;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws its text white on a rounded tag whose colour runs from startColor to endColor. radius is
 * the corner radius and padding the space around the text, both in px.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private final int startColor;
    private final int endColor;
    private final int radius;
    private final int padding;

    public RoundBackgroundColorSpan(int startColor, int endColor, int radius, int padding) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.radius = radius;
        this.padding = padding;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Four paddings are reserved while draw fills text plus two, so a text 40px wide with
        // padding 5 reserves 60px and fills 50px, leaving space after the tag.
        return (int) paint.measureText(text, start, end) + padding * 4;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        float width = paint.measureText(text, start, end) + padding * 2;
        int color = paint.getColor();
        RectF rect = new RectF(x, top + padding, x + width, bottom - padding);
        // The gradient runs horizontally across the rectangle and is cleared right after, so the
        // text is drawn without it.
        paint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setShader(null);
        paint.setColor(0xFFFFFFFF);
        canvas.drawText(text, start, end, x + padding, y, paint);
        paint.setColor(color);
    }
}
