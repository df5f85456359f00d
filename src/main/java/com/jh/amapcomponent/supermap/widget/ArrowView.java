/*
 * Draws a white rounded panel with a triangular pointer on one edge, like a speech-bubble
 * background. The pointer's edge comes from location, which setLocation changes before it triggers
 * a redraw. Padding sets both the panel bounds and the pointer size, so the pointer fits in the
 * padding band.
 */
package com.jh.amapcomponent.supermap.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

public class ArrowView extends LinearLayout {

    public ArrowView(Context context) {
        super(context);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds one of the five position constants below. The default of 1 matches CENTER_TOP; any
     * other value leaves the path empty, so only the panel is drawn.
     */
    int location = 1;
    int CENTER_TOP = 1;
    int CENTER_BOTTOM = 2;
    int LEFT = 3;
    int RIGHT = 4;
    int RIGHT_TOP = 5;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The default Paint style is FILL, so both the panel and the triangle are drawn as solid
        // white shapes.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);

        int h = getHeight(); // 高度
        int i = getWidth(); // 宽度

        // The panel extends 20px past the padded content box on each side, with corner radius 30.
        // With paddingTop 20, its top edge sits at y=0.
        canvas.drawRoundRect(new RectF(getPaddingLeft() - 20, getPaddingTop() - 20, i - getPaddingRight() + 20, h - getPaddingBottom() + 20), 30, 30, paint);

        Path path = new Path();
        if (location == CENTER_TOP) {
            Log.e("devlog", "onDraw: ");
            path = new Path();
            // The apex sits on the top edge and the base sits at depth paddingTop, spanning
            // paddingTop on each side. For width 200 and paddingTop 20, this gives (100,0),
            // (120,20) and (80,20).
            path.moveTo(i / 2, 0);
            path.lineTo(i / 2 + getPaddingTop(), getPaddingTop());
            path.lineTo(i / 2 - getPaddingTop(), getPaddingTop());
        }

        if (location == CENTER_BOTTOM) {
            path = new Path();
            path.moveTo(i / 2, h);
            path.lineTo(i / 2 - getPaddingBottom(), h - getPaddingBottom());
            path.lineTo(i / 2 + getPaddingBottom(), h - getPaddingBottom());
        }

        if (location == LEFT) {
            path = new Path();
            path.moveTo(0, h / 2);
            path.lineTo(getPaddingLeft(), h / 2 - getPaddingLeft());
            path.lineTo(getPaddingLeft(), h / 2 + getPaddingLeft());
        }

        if (location == RIGHT) {
            path = new Path();
            path.moveTo(i, h / 2);
            path.lineTo(i - getPaddingRight(), h / 2 - getPaddingRight());
            path.lineTo(i - getPaddingRight(), h / 2 + getPaddingRight());
        }


        if (location == RIGHT_TOP) {
            path = new Path();
            // The pointer sits near the right corner. For width 200 and paddingTop 20, the apex is
            // at x=170 and the base spans 160 to 180. Integer division truncates, so paddingTop 15
            // gives 45/2=22.
            path.moveTo(i - getPaddingTop() * 3 / 2, 0);
            path.lineTo(i - getPaddingTop(), getPaddingTop());
            path.lineTo(i - 2 * getPaddingTop(), getPaddingTop());
        }


        path.close(); // 使这些点构成封闭的多边形

        canvas.drawPath(path, paint);
        super.onDraw(canvas);

    }

    /**
     * Callers pass one of the constant values 1 to 5. invalidate schedules onDraw so the new
     * pointer edge shows.
     */
    public void setLocation(int location) {
        this.location = location;
        invalidate();
    }

}
