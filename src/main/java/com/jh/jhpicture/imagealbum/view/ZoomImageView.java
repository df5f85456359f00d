/*
 * An image view that scales itself with pinch gestures. Each gesture multiplies the kept scale by
 * its factor, clamps the result to between 1 and 4, and applies it as the view's own scaleX and
 * scaleY, so the whole view grows around its pivot rather than the picture inside it.
 */
package com.jh.jhpicture.imagealbum.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture that the user zooms with two fingers (1 to 4 times).
 */
public class ZoomImageView extends AppCompatImageView {

    private final ScaleGestureDetector detector;
    private float scale = 1f;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // For example, a scale of 3.5 with a factor of 1.5 gives 5.25, which is clamped to
                // 4; a factor that would fall below 1 stays at 1.
                scale = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void setSourceImageBitmap(Bitmap bitmap, Context context) {
        // A null bitmap leaves the current image in place.
        if (bitmap != null) {
            setImageBitmap(bitmap);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Claiming every multi-finger event keeps this view receiving the rest of the pinch even
        // when the base handler declines it.
        return super.onTouchEvent(event) || event.getPointerCount() > 1;
    }
}
