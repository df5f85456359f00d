/*
 * Collects load options through chained setters on a fresh instance from with(); into() then turns
 * them into one Glide request. For an ImageView, load() adds the placeholder and error images, one
 * scaling step plus optional rounding, and an optional fixed size. It then hands the request to
 * StateTarget, which resizes the view for toAdaptWidth and forwards start, success and failure to
 * the listener. The View overload only sets the result as the background and applies none of these
 * options.
 */
package com.jh.jhpicture.imageload.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.jh.jhpicture.ImageLoadStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads an image (an address, a file path or a drawable resource) into an ImageView on Glide:
 * JHImageLoader.with(context).url(url).placeHolder(res).error(res).rectRoundCorner(6).into(view).
 */
public class JHImageLoader {
    /** scale(SCALE_CROP) fills the view and crops, scale(SCALE_FIT) fits the whole image in. */
    public static final int SCALE_CROP = 1;
    public static final int SCALE_FIT = 2;

    /**
     * Overwritten by each with() call; until with() has run once, clearMomory does nothing.
     */
    private static Context appContext;

    private final Context context;
    /**
     * Holds what url() stored, a String or an Integer resource id, and stays null if url() is
     * never called.
     */
    private Object model;
    /**
     * A value of 0 means unset; load() skips placeholder and error when they are 0.
     */
    private int placeHolder;
    private int error;
    /**
     * In dp; load() converts it to pixels with the screen density.
     */
    private int roundCornerDp;
    private boolean circle;
    /**
     * Stays 0 when scale() is never called, which matches neither constant.
     */
    private int scale;
    /**
     * Width in pixels written straight into the view's layout params once the image arrives.
     */
    private int adaptWidth;
    /**
     * The two override values are used only when both are positive.
     */
    private int overrideWidth;
    private int overrideHeight;
    private ImageLoadStateListener listener;

    private JHImageLoader(Context context) {
        this.context = context;
    }

    /**
     * The static field keeps the application context for clearMomory, while the request itself
     * uses the given context for Glide.with.
     */
    public static JHImageLoader with(Context context) {
        appContext = context.getApplicationContext();
        return new JHImageLoader(context);
    }

    /**
     * Drops the images held in memory.
     */
    public static void clearMomory() {
        if (appContext != null) {
            Glide.get(appContext).clearMemory();
        }
    }

    public JHImageLoader url(String url) {
        this.model = url;
        return this;
    }

    public JHImageLoader url(int drawableRes) {
        this.model = drawableRes;
        return this;
    }

    public JHImageLoader placeHolder(int drawableRes) {
        this.placeHolder = drawableRes;
        return this;
    }

    public JHImageLoader error(int drawableRes) {
        this.error = drawableRes;
        return this;
    }

    /**
     * Rounds the corners by radiusDp.
     */
    public JHImageLoader rectRoundCorner(int radiusDp) {
        this.roundCornerDp = radiusDp;
        return this;
    }

    public JHImageLoader asCircle() {
        this.circle = true;
        return this;
    }

    /**
     * @param scale SCALE_CROP or SCALE_FIT
     */
    public JHImageLoader scale(int scale) {
        this.scale = scale;
        return this;
    }

    /**
     * Sizes the view to width and to the height that keeps the image's proportions.
     */
    public JHImageLoader toAdaptWidth(int width) {
        this.adaptWidth = width;
        return this;
    }

    public JHImageLoader override(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    public JHImageLoader setLoadStateListener(ImageLoadStateListener listener) {
        this.listener = listener;
        return this;
    }

    public void into(ImageView view) {
        // Integer models load as a resource id; any other model is cast to String.
        if (model instanceof Integer) {
            load(Glide.with(context).load((Integer) model), view);
        } else {
            load(Glide.with(context).load((String) model), view);
        }
    }

    /** Loads the image as the view's background. */
    public void into(final View view) {
        // String.valueOf turns a null model into the text "null" here, unlike the ImageView path.
        DrawableRequestBuilder<?> request = model instanceof Integer
                ? Glide.with(context).load((Integer) model)
                : Glide.with(context).load(String.valueOf(model));
        request.into(new ViewTarget<View, GlideDrawable>(view) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                view.setBackground(resource);
            }
        });
    }

    /**
     * Options are applied in a fixed order: placeholder and error, then transformations, then
     * size, then the target.
     */
    private <T> void load(DrawableRequestBuilder<T> request, ImageView view) {
        if (placeHolder != 0) {
            request.placeholder(placeHolder);
        }
        if (error != 0) {
            request.error(error);
        }
        List<BitmapTransformation> transformations = new ArrayList<>();
        // FitCenter wins whenever SCALE_FIT or adaptWidth is set, even if rounding was asked for.
        // Otherwise CenterCrop is used for SCALE_CROP and for any rounding, so rectRoundCorner(6)
        // alone yields CenterCrop followed by the round step. With none of these options set,
        // nothing is added and the view's own scaleType applies.
        if (scale == SCALE_FIT || adaptWidth > 0) {
            transformations.add(new FitCenter(context));
        } else if (scale == SCALE_CROP || circle || roundCornerDp > 0) {
            transformations.add(new CenterCrop(context));
        }
        // A circle takes precedence over a corner radius; the radius -1 asks RoundTransformation
        // to cut a circle.
        if (circle) {
            transformations.add(new RoundTransformation(context, -1));
        } else if (roundCornerDp > 0) {
            // For example, 6 dp at density 3 gives an 18 px radius.
            float radius = roundCornerDp * context.getResources().getDisplayMetrics().density;
            transformations.add(new RoundTransformation(context, radius));
        }
        if (!transformations.isEmpty()) {
            // The steps run in list order, so rounding works on the bitmap that has already been
            // cropped or fitted.
            request.transform(transformations.toArray(new BitmapTransformation[0]));
        }
        // Setting only one dimension is ignored.
        if (overrideWidth > 0 && overrideHeight > 0) {
            request.override(overrideWidth, overrideHeight);
        }
        request.into(new StateTarget(view));
    }

    /**
     * An inner class, so it reads the loader's listener and adaptWidth when each callback fires.
     */
    private class StateTarget extends GlideDrawableImageViewTarget {

        StateTarget(ImageView view) {
            super(view);
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            super.onLoadStarted(placeholder);
            if (listener != null) {
                listener.onLoadStarted(placeholder);
            }
        }

        @Override
        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
            // For example, an adaptWidth of 300 with a 400×200 image gives a height of 300*200/400
            // = 150, truncated by integer division. The width check avoids dividing by zero or by
            // a negative intrinsic width. The view needs layout params here, and they are set
            // before super shows the drawable.
            if (adaptWidth > 0 && resource.getIntrinsicWidth() > 0) {
                ViewGroup.LayoutParams params = getView().getLayoutParams();
                params.width = adaptWidth;
                params.height = adaptWidth * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                getView().setLayoutParams(params);
            }
            super.onResourceReady(resource, animation);
            if (listener != null) {
                listener.onLoadSucceed(resource);
            }
        }

        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {
            super.onLoadFailed(e, errorDrawable);
            if (listener != null) {
                listener.onLoadFailed(e);
            }
        }
    }

    /**
     * Rounds the corners by a radius in pixels; a negative radius cuts a circle.
     */
    public static class RoundTransformation extends BitmapTransformation {
        /**
         * In pixels; a negative value means a circle.
         */
        private final float radius;

        public RoundTransformation(Context context, float radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            int width = source.getWidth();
            int height = source.getHeight();
            float r = radius;
            if (r < 0) {
                // The circle cuts out the centered square first: a 400×300 bitmap gives a 300×300
                // square starting at x=50, y=0, with radius 150.
                int size = Math.min(width, height);
                source = Bitmap.createBitmap(source, (width - size) / 2, (height - size) / 2, size, size);
                width = height = size;
                r = size / 2f;
            }
            // A pooled bitmap of the right size is reused when there is one; otherwise a new one
            // is made.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // The shader paints the source only inside the rounded rectangle, so the corner areas
            // are not drawn.
            new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // The id includes the radius, so cached results with different radii stay apart; every
            // circle shares the id ending in -1.0.
            return "com.jh.jhpicture.round." + radius;
        }
    }
}
