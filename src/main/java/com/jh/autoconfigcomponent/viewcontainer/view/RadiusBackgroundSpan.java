/*
 * Draws spanned text over a rounded, colored rectangle. getSize measures the text plus padding and
 * stores the width in mSize, and draw sizes the rectangle from that field, so layout must measure
 * the span before drawing it.
 */
package com.jh.autoconfigcomponent.viewcontainer.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RadiusBackgroundSpan extends ReplacementSpan {
    private int mColor;
    private int mRadius;
    private int mSize;
    /**
     * 圆角半径背景span
     * @param color 背景颜色
     * @param radius 这个参数是为了文字四周 留出一定的空间为绘制背景色
     */
    public RadiusBackgroundSpan(int color, int radius){
        super();
        mColor = color;
        mRadius = radius;
    }

    /**
     * 设置span的宽度
     */
    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Width is the text width plus twice the radius plus 5; for example, 40 px of text with
        // radius 6 gives 57.
        mSize =  (int) (paint.measureText(charSequence,start,end) + mRadius *2)+5;
        return mSize;
    }

    /**
     * 文字背景、文字
     */
    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        // 绘制背景
        int taskBgColor =paint.getColor();
        paint.setColor(mColor);
        paint.setAntiAlias(true);
        // 圆角背景的大小
       RectF rect = new RectF(x - 3, paint.ascent() + y - 8, x + mSize + 3, y + paint.descent());
        // 绘制圆角背景
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);

        // Restores the caller's paint color so the text, and anything drawn after the span, keeps
        // its own color.
        paint.setColor(taskBgColor);
        // 绘制文字
        canvas.drawText(charSequence, start, end, x + mRadius, y - 4, paint);
    }
}
