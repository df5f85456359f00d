/*
 * Keeps a running scale and a Matrix for one ImageView, after setting the view's scale type to
 * MATRIX so that the matrix takes effect. zoomTo scales the matrix relative to the current scale
 * around a focal point and applies it to the view. It then reports the picture's new on-screen
 * bounds to the listener, if one is set.
 */
package com.jh.common.image.imageswitch;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Zooms an image view's picture through its image matrix.
 */
public class PhotoViewAttacher {
    public static final float DEFAULT_MIN_SCALE = 1.0f;
    public static final float DEFAULT_MID_SCALE = 1.75f;
    public static final float DEFAULT_MAX_SCALE = 3.0f;

    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    /**
     * Starting at 1 matches the identity matrix, so the first factor equals the requested scale.
     */
    private float scale = DEFAULT_MIN_SCALE;
    private OnMatrixChangedListener matrixChangeListener;

    public interface OnMatrixChangedListener {
        void onMatrixChanged(RectF rect);
    }

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    public float getScale() {
        return scale;
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        matrixChangeListener = listener;
    }

    public void zoomTo(float newScale, float focalX, float focalY) {
        // postScale multiplies onto the existing matrix, so only the ratio is applied: going from
        // 1.75 to 3.0 uses a factor of 3.0 / 1.75 ≈ 1.714, which gives a total of 3.0.
        float factor = newScale / scale;
        scale = newScale;
        matrix.postScale(factor, factor, focalX, focalY);
        imageView.setImageMatrix(matrix);
        Drawable d = imageView.getDrawable();
        if (matrixChangeListener != null) {
            // The drawable's intrinsic rectangle mapped through the matrix gives its displayed
            // bounds: a 100×200 picture scaled by 2 around (0, 0) maps to (0, 0, 200, 400).
            // Without a drawable, an empty rectangle is mapped.
            RectF rect = d == null ? new RectF() : new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rect);
            matrixChangeListener.onMatrixChanged(rect);
        }
    }
}
