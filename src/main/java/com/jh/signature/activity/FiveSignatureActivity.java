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
 * Signature pad: the user signs with a finger; 完成 saves the strokes as a PNG and posts its path as a SignEvent.
 */
public class FiveSignatureActivity extends Activity {
    private SignView signView;

    public static void startSignatureActivity(Activity activity, int penColor, int backColor, int penWidth,
                                              String fileName, String dirName) {
        Intent intent = new Intent(activity, FiveSignatureActivity.class);
        intent.putExtra("penColor", penColor);
        intent.putExtra("backColor", backColor);
        intent.putExtra("penWidth", penWidth);
        intent.putExtra("fileName", fileName);
        intent.putExtra("dirName", dirName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        signView = new SignView(this, intent.getIntExtra("penColor", 0xff000000),
                intent.getIntExtra("backColor", 0), intent.getIntExtra("penWidth", 15));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(signView, new LinearLayout.LayoutParams(-1, 0, 1));
        layout.addView(button("重写", v -> signView.clear()));
        layout.addView(button("完成", v -> save()));
        setContentView(layout);
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private void save() {
        if (signView.path.isEmpty()) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(signView.getWidth(), signView.getHeight(), Bitmap.Config.ARGB_8888);
        signView.draw(new Canvas(bitmap));
        File file = new File(getExternalFilesDir(getIntent().getStringExtra("dirName")),
                getIntent().getStringExtra("fileName") + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return;
        }
        EventControler.getDefault().post(new SignEvent(file.getAbsolutePath()));
        finish();
    }

    static class SignView extends View {
        final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int backColor;

        SignView(Context context, int penColor, int backColor, int penWidth) {
            super(context);
            this.backColor = backColor;
            paint.setColor(penColor);
            paint.setStrokeWidth(penWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        void clear() {
            path.reset();
            invalidate();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(backColor);
            canvas.drawPath(path, paint);
        }
    }
}
