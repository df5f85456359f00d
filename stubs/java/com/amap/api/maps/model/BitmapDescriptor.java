/*
 * A resource image is decoded at the first `getBitmap`, using the current application; the sizes
 * are 0 while no bitmap exists.
 */
package com.amap.api.maps.model;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stand-in for the AMap SDK's marker image (com.amap.api.maps.model): a bitmap, or an image
 * resource that is read when the bitmap is asked for.
 */
public final class BitmapDescriptor {

    private Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.resourceId = 0;
    }

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public Bitmap getBitmap() {
        if (bitmap == null && resourceId != 0) {
            bitmap = BitmapFactory.decodeResource(application().getResources(), resourceId);
        }
        return bitmap;
    }

    public int getWidth() {
        Bitmap b = getBitmap();
        return b == null ? 0 : b.getWidth();
    }

    public int getHeight() {
        Bitmap b = getBitmap();
        return b == null ? 0 : b.getHeight();
    }

    static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
