/*
 * Sits between CameraImpl and the system camera app: the watermark lines and the map type come in
 * as intent extras, and the result goes to whatever screen CameraImpl.service holds at that
 * moment. Once a registered service is there when the camera returns, it is told either way: with
 * the marked bitmap and its cache file path, or with nulls when no photo came back.
 */
package com.jh.utils.watermark;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Opens the camera, writes the watermark lines on the photo and hands it to the registered
 * screen.
 */
public class WatermarkCameraActivity extends Activity {
    static final String EXTRA_LINES = "lines";
    static final String EXTRA_TYPE = "type";
    private static final int TAKE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launches the camera only on a fresh start; after a recreation the request is already
        // pending, and a second launch would open another capture.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ICameraService service = CameraImpl.service;
        // Without an output file, the capture intent returns only a small thumbnail under the data
        // extra; a cancel or a missing extra leaves photo null.
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (service != null && photo != null) {
            Bitmap marked = mark(photo, getIntent().getStringArrayExtra(EXTRA_LINES));
            // A new name each millisecond, kept in the app's cache directory.
            File file = new File(getCacheDir(), "watermark_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                marked.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                // When the write fails, the service gets a null bitmap, still with the path of the
                // unwritten file.
                marked = null;
            }
            service.setPhotograph(marked, file.getPath(), null, getIntent().getIntExtra(EXTRA_TYPE, 0));
        } else if (service != null) {
            service.setPhotograph(null, null, null, getIntent().getIntExtra(EXTRA_TYPE, 0));
        }
        finish();
    }

    private static Bitmap mark(Bitmap photo, String[] lines) {
        // Canvas needs a mutable bitmap and the thumbnail may not be one, so the text is drawn on
        // a mutable ARGB_8888 copy.
        Bitmap marked = photo.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(marked);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        // The text size scales with the width, but never goes under 10 px: a 240 px wide photo
        // gives 10, a 480 px one gives 20.
        paint.setTextSize(Math.max(10, marked.getWidth() / 24f));
        // The first baseline sits 1.5 text sizes down, the x is half a size in, and each drawn
        // line moves down 1.3 sizes; null or empty lines take no space.
        float y = paint.getTextSize() * 1.5f;
        for (String line : lines == null ? new String[0] : lines) {
            if (line != null && !line.isEmpty()) {
                canvas.drawText(line, paint.getTextSize() / 2, y, paint);
                y += paint.getTextSize() * 1.3f;
            }
        }
        return marked;
    }
}
