/*
 * Draws the drawable into a bitmap at its intrinsic size, rotates that bitmap 180 degrees into a
 * new BitmapDrawable built with the app's resources, and gives it the source's bounds.
 */
package com.jh.placerTemplate.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.jh.common.app.application.AppSystem;

/**
 * Image helpers of the main template.
 */
public class ImageUtlis {

    /** The drawable turned upside down (an arrow that points the other way), at its bounds. */
    public static Drawable rotateDrawable(Drawable drawable) {
        // At least 1 pixel: drawables without an intrinsic size report -1, and createBitmap
        // rejects sizes below 1.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The caller's bounds are saved and put back so the source still draws where it did.
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        drawable.setBounds(bounds);
        Matrix matrix = new Matrix();
        matrix.postRotate(180);
        Drawable rotated = new BitmapDrawable(AppSystem.getInstance().getContext().getResources(),
                Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true));
        rotated.setBounds(drawable.getBounds());
        return rotated;
    }
}
