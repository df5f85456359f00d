package com.jh.storeslivecomponent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws counts over icons.
 */
public class BitmapUtil {

    /**
     * A copy of the icon with a red dot at its top right, holding the number where isShowNum.
     */
    public static Bitmap generatorNumIcon2(Context context, Bitmap icon, boolean isShowNum, String num) {
        Bitmap bitmap = icon.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        float radius = bitmap.getWidth() / 5f;
        float cx = bitmap.getWidth() - radius;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        canvas.drawCircle(cx, radius, radius, paint);
        if (isShowNum && num != null) {
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(radius * 1.3f);
            canvas.drawText(num, cx, radius - (paint.descent() + paint.ascent()) / 2, paint);
        }
        return bitmap;
    }
}
