/*
 * Draws the ImageView's normal content into an offscreen layer. It then draws the subclass's mask
 * bitmap over it with DST_IN and merges the layer back, so only the image pixels under the mask's
 * opaque parts stay visible.
 */
package com.jh.ssquare.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image shown through a mask: only where the subclass's getBitmap() is drawn.
 */
public abstract class BaseImageView extends ImageView {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseImageView(Context context) {
        super(context);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract Bitmap getBitmap();

    @Override
    protected void onDraw(Canvas canvas) {
        // Skips drawing until the view has been laid out, since a zero-size layer has nothing to
        // show.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The separate layer confines DST_IN to this view's image. Without it, the mask would also
        // cut away whatever the canvas already held beneath the view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        // DST_IN keeps the image only where the mask is drawn, scaled by the mask's alpha.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // The mask is drawn at its own size from the top-left corner, so a mask smaller than the
        // view hides the rest of the image. getBitmap must not return null.
        canvas.drawBitmap(getBitmap(), 0, 0, maskPaint);
        canvas.restoreToCount(layer);
    }
}
