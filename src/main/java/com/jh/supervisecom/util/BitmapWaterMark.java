package com.jh.supervisecom.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.jh.supervisecom.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes a text mark into a picture, and saves the report's default picture.
 */
public class BitmapWaterMark {

    /**
     * Draws text at the bottom right of the picture at srcPath (fitted into width x height when
     * scale is set) and saves it as JPEG to savePath, off the calling thread.
     */
    public static void getMarkTextBitmapDrawable(final Context context, final String srcPath, final String text,
                                                 final int width, final int height, final boolean scale,
                                                 final String savePath, final ISaveCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap src = BitmapFactory.decodeFile(srcPath);
                if (src == null) {
                    callback.onErrow();
                    return;
                }
                Bitmap bitmap = src;
                if (scale && (src.getWidth() > width || src.getHeight() > height)) {
                    float ratio = Math.min((float) width / src.getWidth(), (float) height / src.getHeight());
                    bitmap = Bitmap.createScaledBitmap(src, Math.round(src.getWidth() * ratio), Math.round(src.getHeight() * ratio), true);
                }
                Bitmap marked = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(marked);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.WHITE);
                paint.setTextSize(marked.getWidth() / 20f);
                paint.setShadowLayer(2, 1, 1, Color.BLACK);
                float padding = paint.getTextSize() / 2;
                canvas.drawText(text, marked.getWidth() - paint.measureText(text) - padding, marked.getHeight() - padding, paint);
                if (save(marked, savePath)) {
                    callback.onSuccess();
                } else {
                    callback.onErrow();
                }
            }
        }).start();
    }

    /**
     * Saves the default report picture to the cache folder; its path, or null when it can't be written.
     */
    public static String saveDefaultImg(Context context) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_boss_default);
        String path = new File(context.getCacheDir(), "direct_boss_default.jpg").getAbsolutePath();
        return bitmap != null && save(bitmap, path) ? path : null;
    }

    private static boolean save(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return false;
        }
    }

    public interface ISaveCallback {
        void onSuccess();

        void onErrow();
    }
}
