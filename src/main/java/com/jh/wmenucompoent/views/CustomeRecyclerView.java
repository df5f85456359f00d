/*
 * RecyclerView that draws one vertical connector line over its own height, at the horizontal
 * centre of the item circles. The paint and x position come from resources in init(), the height
 * is taken in onMeasure, and setMarginBottom shortens the line's lower end and redraws.
 */
package com.jh.wmenucompoent.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmedor.commonlib.wmenucompoent.R;

public class CustomeRecyclerView extends RecyclerView {
    private Context mContext;
    private Paint mPaint;
    /**
     * Half of wm_circle_size, rounded; used as the line's x and as the spacing at the top and
     * bottom ends.
     */
    private int mMargin;
    private int mMarginBotton;
    private int mHeight;

    public CustomeRecyclerView(Context context) {
        super(context);
        mContext=context;
        init();
    }

    public CustomeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        init();
    }

    public CustomeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext=context;
        init();
    }

    private void init() {
        mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        int color=mContext.getResources().getColor(R.color.wm_item_signin_line_color);
        mPaint.setColor(color);
        float lineWidth=mContext.getResources().getDimension(R.dimen.wm_signin_bg_line_w);
        mPaint.setStrokeWidth(lineWidth);

        float circleSize=mContext.getResources().getDimension(R.dimen.wm_circle_size)/2;
        // Adding 0.5 before the cast rounds to the nearest pixel: a 21px circle gives 10.5, and
        // (int)11.0 gives 11.
        mMargin=(int)(circleSize+0.5F);

    }

    public void setMarginBottom(int bottom) {
        mMarginBotton=bottom;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is cached here because onDraw needs it to find the line's lower end.
        mHeight=getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line starts at y = 2*mMargin+5 and ends at height - 2*mMargin - bottom margin -
        // wm_repory_mtop. For example, mMargin 10, height 500, bottom 0 and mtop 20 give a line
        // from y 25 to y 460.
        canvas.drawLine(mMargin,mMargin*2+5,mMargin,mHeight-mMargin*2-mMarginBotton-mContext.getResources().getDimension(R.dimen.wm_repory_mtop),mPaint);
    }
}
