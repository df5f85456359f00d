/*
 * Gives a view a background drawable that paints a rounded rectangle in one colour with a blurred
 * shadow. The rectangle is inset by the shadow radius so the blur fits inside the view, and it is
 * shifted against the offset so the shadow stays within the bounds.
 */
package com.jh.publicintelligentsupersion.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * View decoration helpers.
 */
public class ViewUtils {

    /**
     * Gives the view a rounded background of the colour with a shadow of the colour, blur radius
     * and offset around it (the view's layer is drawn in software, which shadows need).
     */
    public static void setShadowDrawable(View view, final int bgColor, final int shapeRadius, final int shadowColor,
                                         final int shadowRadius, final int offsetX, final int offsetY) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new Drawable() {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            private final RectF rect = new RectF();

            @Override
            protected void onBoundsChange(Rect bounds) {
                // For example, with bounds 0 to 100, radius 10 and offset 4, the rectangle spans 6
                // to 86. Its shadow sits at 10 to 90, and the blur reaches 0 to 100, exactly
                // filling the view.
                rect.set(bounds.left + shadowRadius - offsetX, bounds.top + shadowRadius - offsetY,
                        bounds.right - shadowRadius - offsetX, bounds.bottom - shadowRadius - offsetY);
            }

            @Override
            public void draw(Canvas canvas) {
                paint.setColor(bgColor);
                // The shadow is drawn offsetX and offsetY away from the rectangle, which
                // onBoundsChange has moved the opposite way.
                paint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
                canvas.drawRoundRect(rect, shapeRadius, shapeRadius, paint);
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                // Reports TRANSLUCENT because the rounded corners and the shadow leave see-through
                // pixels.
                return PixelFormat.TRANSLUCENT;
            }
        });
    }
}
