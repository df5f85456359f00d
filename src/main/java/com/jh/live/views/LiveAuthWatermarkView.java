/*
 * Tiles the set text across the whole view in faint white, turned 20 degrees about the centre.
 * setWaterMarkContent and changeHV each just store a value and redraw, and onDraw reads both to
 * space the marks.
 */
package com.jh.live.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import com.jh.publicintelligentsupersion.utils.DisplayUtils;

/**
 * The viewer's account written faintly and slanted across a player that is watched by permission.
 */
public class LiveAuthWatermarkView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mContent = "";
    private boolean mIsHorizontal;

    public LiveAuthWatermarkView(Context context) {
        super(context);
        // Alpha 70 of 255 keeps the text at roughly a quarter opacity over the player.
        mPaint.setColor(Color.argb(70, 255, 255, 255));
        mPaint.setTextSize(DisplayUtils.dip2px(context, 14));
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void setWaterMarkContent(String content) {
        mContent = content == null ? "" : content;
        invalidate();
    }

    /**
     * Full screen (true) spreads the marks wider apart.
     */
    public void changeHV(boolean isHorizontal) {
        mIsHorizontal = isHorizontal;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gap between marks in a row is the text width plus 80dp in full screen or 40dp
        // otherwise, and rows are 6 or 4 text heights apart. With 14dp text in portrait, rows sit
        // 56dp apart.
        float step = mPaint.measureText(mContent) + DisplayUtils.dip2px(getContext(), mIsHorizontal ? 80 : 40);
        float lineHeight = mPaint.getTextSize() * (mIsHorizontal ? 6 : 4);
        canvas.save();
        canvas.rotate(-20, getWidth() / 2f, getHeight() / 2f);
        // Both loops start half a view before each edge and run half a view past it, so the turned
        // grid still reaches the corners.
        for (float y = -getHeight() / 2f; y < getHeight() * 1.5f; y += lineHeight) {
            for (float x = -getWidth() / 2f; x < getWidth() * 1.5f; x += step) {
                canvas.drawText(mContent, x, y, mPaint);
            }
        }
        canvas.restore();
    }
}
