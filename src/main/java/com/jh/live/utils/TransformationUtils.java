package com.jh.live.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Shows a loaded picture in its view at the view's width, the height following the picture's
 * proportions.
 */
public class TransformationUtils extends ImageViewTarget<Bitmap> {
    public TransformationUtils(ImageView target) {
        super(target);
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        int width = view.getWidth();
        if (resource != null && width > 0 && resource.getWidth() > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = width * resource.getHeight() / resource.getWidth();
            view.setLayoutParams(params);
        }
    }
}
