package com.jh.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.jh.jhpicture.imageload.loader.JHImageLoader;

/**
 * Loads pictures into views (on JHImageLoader) and as bitmaps, and tells the screen's size.
 */
public class ImageLoader {
    private static final String TAG = "ImageLoader";
    private static ImageLoader instance;
    private final Context context;

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context);
        }
        return instance;
    }

    /**
     * Loads url into view, with defaultRes while it loads and where it fails.
     */
    public static void load(Context context, ImageView view, String url, int defaultRes) {
        load(context, view, url, defaultRes, -1, -1);
    }

    /**
     * As load, at width by height pixels where both are positive.
     */
    public static void load(Context context, ImageView view, String url, int defaultRes, int width, int height) {
        JHImageLoader loader = JHImageLoader.with(context).url(url).placeHolder(defaultRes).error(defaultRes);
        if (width > 0 && height > 0) {
            loader.override(width, height);
        }
        loader.into(view);
    }

    public void load1(ImageView view, String url, int defaultRes) {
        load(context, view, url, defaultRes);
    }

    public void load1(String url, ImageView view, int defaultRes, int errorRes) {
        JHImageLoader.with(context).url(url).placeHolder(defaultRes).error(errorRes).into(view);
    }

    public int getScreenWidth() {
        return displayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return displayMetrics().heightPixels;
    }

    private DisplayMetrics displayMetrics() {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * While a list scrolls (scrolling true) no new pictures load.
     */
    public void setScroll(boolean scrolling) {
        if (scrolling) {
            Glide.with(context).pauseRequests();
        } else {
            Glide.with(context).resumeRequests();
        }
    }

    public void clearCache() {
        Glide.get(context).clearMemory();
    }

    /**
     * Loads url as a bitmap of at most width by height pixels (Integer.MAX_VALUE: its own size),
     * waiting for it; call it off the main thread.
     *
     * @return the bitmap, or null where it could not be loaded
     */
    public Bitmap getBitmap(String url, int width, int height) {
        try {
            return Glide.with(context).load(url).asBitmap()
                    .into(width == Integer.MAX_VALUE ? Target.SIZE_ORIGINAL : width,
                            height == Integer.MAX_VALUE ? Target.SIZE_ORIGINAL : height).get();
        } catch (Exception e) {
            Log.w(TAG, "loading " + url, e);
            return null;
        }
    }
}
