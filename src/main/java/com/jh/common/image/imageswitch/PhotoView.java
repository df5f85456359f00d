/*
 * An ImageView that hands zooming to a PhotoViewAttacher created in its constructor, which
 * switches the view to matrix scaling. The min, mid and max getters return the attacher's fixed
 * constants. getScale, zoomTo and the listener setter forward to the attacher.
 */
package com.jh.common.image.imageswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view whose picture zooms (through PhotoViewAttacher).
 */
public class PhotoView extends ImageView {
    private final PhotoViewAttacher attacher;

    /**
     * This is the only constructor, so the view has to be built with attributes, for example by
     * layout inflation.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
    }

    public float getMinScale() {
        return PhotoViewAttacher.DEFAULT_MIN_SCALE;
    }

    public float getMidScale() {
        return PhotoViewAttacher.DEFAULT_MID_SCALE;
    }

    public float getMaxScale() {
        return PhotoViewAttacher.DEFAULT_MAX_SCALE;
    }

    public float getScale() {
        return attacher.getScale();
    }

    public void zoomTo(float scale, float focalX, float focalY) {
        attacher.zoomTo(scale, focalX, focalY);
    }

    public void setOnMatrixChangeListener(PhotoViewAttacher.OnMatrixChangedListener listener) {
        attacher.setOnMatrixChangeListener(listener);
    }
}
