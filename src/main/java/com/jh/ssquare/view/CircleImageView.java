/*
 * Image view subclass whose getBitmap supplies an oval bitmap sized to the view, built by the
 * static helper.
 */
package com.jh.ssquare.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CircleImageView extends BaseImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    /**
     * Draws an anti-aliased black oval filling the whole width by height rectangle on a new
     * ARGB_8888 bitmap. Equal sides give a circle, while 100 by 60 gives a flattened ellipse.
     */
    public static Bitmap getBitmap(int width, int height){
        Bitmap output = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = Color.BLACK;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        final RectF rectF = new RectF(0, 0, width, height);

        canvas.drawOval(rectF, paint);

        return output;
    }

    @Override
    public Bitmap getBitmap() {
       // Uses the view's current size; before layout both are 0, and createBitmap rejects a zero
       // dimension.
       return getBitmap(getWidth(), getHeight());
    }
}
