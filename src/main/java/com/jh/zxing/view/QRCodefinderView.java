/*
 * Draws the scan frame and animates its line by redrawing itself. Each onDraw moves the line down
 * and asks for the frame area to be redrawn 30 ms later, so the animation keeps running while the
 * view is drawn.
 */
package com.jh.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

/**
 * The scan frame over the camera preview: a square in the middle, the rest darkened, and a line
 * that runs down the frame while scanning.
 */
public final class QRCodefinderView extends View {
    private static final long ANIMATION_DELAY = 30L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int lineTop;

    public QRCodefinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The frame is three fifths of the shorter side. A 1080x1920 view gives a 648 pixel square
        // from 216,636 to 864,1284.
        int side = Math.min(width, height) * 3 / 5;
        frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
        // Four rectangles darken everything around the frame without painting inside it.
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        canvas.drawRect(frame, paint);
        paint.setStyle(Paint.Style.FILL);
        // The line restarts at the top once it would leave the frame. It also restarts on the
        // first draw, when lineTop is 0 and so above the frame.
        if (lineTop < frame.top || lineTop > frame.bottom - 4) {
            lineTop = frame.top;
        }
        canvas.drawRect(frame.left + 8, lineTop, frame.right - 8, lineTop + 4, paint);
        // The line moves 6 pixels every 30 ms, so it takes about 108 draws to cross the 648 pixel
        // frame above.
        lineTop += 6;
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    public void drawViewfinder() {
        invalidate();
    }

    public void addPossibleResultPoint(ResultPoint point) {
        // The point itself is ignored and only a redraw is requested; postInvalidate can be called
        // from any thread.
        postInvalidate();
    }
}
