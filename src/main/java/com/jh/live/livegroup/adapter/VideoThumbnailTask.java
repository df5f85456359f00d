/*
 * Reads a video frame near the start in the background and shows it in an ImageView with rounded
 * corners. doInBackground takes the path or URL from the first execute argument, reads a frame
 * with MediaMetadataRetriever, and releases the retriever in a finally block. onPostExecute runs
 * on the UI thread: it re-encodes the frame as PNG bytes and hands them to Glide with a
 * centre-cropping rounded-corner transformation. Any error yields null, which leaves the image
 * view untouched.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class VideoThumbnailTask extends AsyncTask<String, Void, Bitmap> {
    /**
     * Kept for the whole life of the task but only touched in onPostExecute.
     */
    private ImageView imageView;

    public VideoThumbnailTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        String videoPath = params[0];
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The header-map overload is given an empty map, so no extra headers are sent.
            retriever.setDataSource(videoPath, new HashMap<String, String>());
            return retriever.getFrameAtTime(1); // 1us
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (bitmap != null && imageView != null) {
            Glide.with(imageView.getContext()).load(convertBitmapToByteArray(bitmap)).transform(
                    new RoundedCornersTransformation(imageView.getContext(),6) ).into(imageView);
        }
    }
    public byte[] convertBitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect. The byte array gives Glide
        // an in-memory image that it can transform.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }
    /**
     * Clips the image to a rounded rectangle of the given radius while scaling it to fill the
     * output, as centre-crop does.
     */
    public class RoundedCornersTransformation extends BitmapTransformation {
        private int radius;
        public RoundedCornersTransformation(Context context, int radius) {
            super( context );
            this.radius = radius;

        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Reuses a pooled bitmap of the target size when one is available, otherwise allocates
            // a new one. ARGB_8888 keeps the transparency needed outside the rounded corners.
            Bitmap bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // The rounded rectangle acts as a mask. SRC_IN then keeps source pixels only inside
            // it. The source is scaled to cover the output and centred.
            canvas.drawRoundRect(0f, 0f, outWidth, outHeight, radius, radius, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // Cover scale: a 200x100 frame drawn into a 100x100 output gets scale max(0.5, 1) = 1.
            // It is drawn at (-50, 0, 150, 100), so 50 px are cut from each side.
            float scale = Math.max((float) outWidth / toTransform.getWidth(),
                    (float) outHeight / toTransform.getHeight());
            float dw = toTransform.getWidth() * scale;
            float dh = toTransform.getHeight() * scale;
            RectF dst = new RectF((outWidth - dw) / 2f, (outHeight - dh) / 2f,
                    (outWidth + dw) / 2f, (outHeight + dh) / 2f);
            canvas.drawBitmap(toTransform, null, dst, paint);

            return bitmap;
        }

        @Override
        public String getId() {
            // The cache key includes the radius, so images rounded with different radii are cached
            // separately.
            return "RoundedCornersTransformation(radius=" + radius + ")";
        }
    }
}
