/*
 * Shows a bitmap fitted and centred in the view with a movable crop frame, and returns the part of
 * the bitmap under that frame. layoutRects keeps two rectangles in view coordinates and recomputes
 * them when the bitmap or the view size changes. Dragging moves the crop rectangle within the
 * image rectangle, and getCropImage maps it back to bitmap pixels.
 */
package com.jh.zxing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 二维码截图画布：图片按比例居中显示，可拖动的截图框
 */
public class QRCropCanvas extends View {

    private Bitmap mBitmap;
    private final RectF mImageRect = new RectF();
    private final RectF mCropRect = new RectF();
    private int mCropWidth;
    private int mCropHeight;
    private float mLastX;
    private float mLastY;
    private final Paint mFramePaint = new Paint();

    public QRCropCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setColor(Color.GREEN);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(4);
    }

    public void setDrawable(Bitmap bitmap, int cropWidth, int cropHeight) {
        mBitmap = bitmap;
        mCropWidth = cropWidth;
        mCropHeight = cropHeight;
        // Before layout the view's size is 0, so layoutRects does nothing here and onSizeChanged
        // lays out later.
        layoutRects(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutRects(w, h);
    }

    private void layoutRects(int w, int h) {
        if (mBitmap == null || w == 0 || h == 0) {
            return;
        }
        // The scale fits the whole bitmap in the view. A 2000x1000 bitmap in a 1000x1000 view
        // scales by 0.5 to 1000x500, placed from 0,250 to 1000,750.
        float scale = Math.min((float) w / mBitmap.getWidth(), (float) h / mBitmap.getHeight());
        float bw = mBitmap.getWidth() * scale;
        float bh = mBitmap.getHeight() * scale;
        mImageRect.set((w - bw) / 2, (h - bh) / 2, (w + bw) / 2, (h + bh) / 2);
        // The crop frame is clamped to the shown image and re-centred, so any earlier drag is
        // lost.
        float cw = Math.min(mCropWidth, bw);
        float ch = Math.min(mCropHeight, bh);
        mCropRect.set(mImageRect.centerX() - cw / 2, mImageRect.centerY() - ch / 2,
                mImageRect.centerX() + cw / 2, mImageRect.centerY() + ch / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, null, mImageRect, null);
        canvas.drawRect(mCropRect, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Each step is clamped so the crop rectangle stays inside the image. dx lies between
            // the room on the left, zero or negative, and the room on the right.
            float dx = Math.max(mImageRect.left - mCropRect.left,
                    Math.min(event.getX() - mLastX, mImageRect.right - mCropRect.right));
            float dy = Math.max(mImageRect.top - mCropRect.top,
                    Math.min(event.getY() - mLastY, mImageRect.bottom - mCropRect.bottom));
            mCropRect.offset(dx, dy);
            invalidate();
        }
        // The last position is recorded on every event, so ACTION_DOWN marks the start of a drag
        // and the first move does not jump.
        mLastX = event.getX();
        mLastY = event.getY();
        // Returning true claims the whole gesture, so move events keep arriving.
        return true;
    }

    /**
     * 截图框下的原图部分
     */
    public Bitmap getCropImage() {
        // Before any layout the whole bitmap is returned.
        if (mImageRect.width() == 0) {
            return mBitmap;
        }
        // The view-to-bitmap scale uses width only, which holds because the fit keeps the aspect
        // ratio. In the example above the scale is 2, so a crop from 400,375 to 600,625 maps to
        // 800,250 to 1200,750.
        float scale = mBitmap.getWidth() / mImageRect.width();
        Rect src = new Rect((int) ((mCropRect.left - mImageRect.left) * scale),
                (int) ((mCropRect.top - mImageRect.top) * scale),
                (int) ((mCropRect.right - mImageRect.left) * scale),
                (int) ((mCropRect.bottom - mImageRect.top) * scale));
        // Clipping to the bitmap stops rounding from pushing the source rectangle past the
        // bitmap's edges.
        src.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        return Bitmap.createBitmap(mBitmap, src.left, src.top, src.width(), src.height());
    }
}
