/*
 * Draws a finger signature on a view backed by a bitmap. On 完成 it writes the bitmap as a PNG to
 * the cache directory, posts a SignEvent and closes. Launch settings travel as intent extras read
 * in onCreate. The view keeps every stroke in one path and repaints background and path onto the
 * bitmap each frame, so the bitmap matches the screen. Saving needs at least one stroke; a failed
 * write leaves the screen open with nothing posted.
 */
package com.jh.signature.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jh.eventControler.EventControler;
import com.jh.signature.model.SignEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad: the user signs with a finger; 完成 saves the picture as fileName.png and posts a
 * SignEvent with its path and the caller's type, 清除 starts again.
 */
public class SignatureActivity extends Activity {
    private SignView mSignView;

    public static void startSignatureActivity(Context context, int penColor, int backColor, int penWidth, String fileName, String type) {
        Intent intent = new Intent(context, SignatureActivity.class);
        intent.putExtra("penColor", penColor);
        intent.putExtra("backColor", backColor);
        intent.putExtra("penWidth", penWidth);
        intent.putExtra("fileName", fileName);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // When an extra is absent, the pad uses an opaque dark grey pen, a white background and an
        // 18 pixel stroke.
        mSignView = new SignView(this, intent.getIntExtra("penColor", 0xff333333), intent.getIntExtra("backColor", 0xffffffff), intent.getIntExtra("penWidth", 18));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button clear = new Button(this);
        clear.setText("清除");
        clear.setOnClickListener(v -> mSignView.clear());
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> save(intent.getStringExtra("fileName"), intent.getStringExtra("type")));
        // Full width, with height 0 and weight 1, lets the pad take all the height the two buttons
        // leave.
        root.addView(mSignView, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(clear);
        root.addView(done);
        setContentView(root);
    }

    private void save(String fileName, String type) {
        // An empty path means nothing was drawn, so nothing is saved and the screen stays.
        if (mSignView.path.isEmpty()) {
            return;
        }
        // A repeated fileName overwrites the earlier picture; a null one gives null.png.
        File file = new File(getCacheDir(), fileName + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            mSignView.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return;
        }
        SignEvent event = new SignEvent();
        event.setSignBackImgPath(file.getAbsolutePath());
        event.setType(type);
        EventControler.getDefault().post(event);
        finish();
    }

    static class SignView extends View {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final int backColor;
        Bitmap bitmap;

        SignView(Context context, int penColor, int backColor, int penWidth) {
            super(context);
            this.backColor = backColor;
            paint.setColor(penColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(penWidth);
        }

        /**
         * Only the path resets; the next onDraw repaints the background over the whole bitmap,
         * wiping old strokes.
         */
        void clear() {
            path.reset();
            invalidate();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // A new blank bitmap for each size. onDraw depends on this having run, since bitmap
            // starts null.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Each frame repaints the background and the whole path, so the saved bitmap always
            // holds the current strokes.
            Canvas bitmapCanvas = new Canvas(bitmap);
            bitmapCanvas.drawColor(backColor);
            bitmapCanvas.drawPath(path, paint);
            canvas.drawBitmap(bitmap, 0, 0, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A down event starts a new stroke. Every other action, such as move, up or cancel,
            // extends the stroke with a line.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true keeps the following move and up events coming to this view.
            return true;
        }
    }
}
