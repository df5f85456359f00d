/*
 * Saves the rendered health certificate view as a JPEG file in the Pictures folder of external
 * storage. The view is filled from the intent's edit bean, and its size is read once layout is
 * done. A tap shows a loading state and starts a worker thread. The worker creates a bitmap of
 * that size, hands the drawing to the main thread through handler and waits on a latch. It then
 * writes the file, asks the media scanner to index it and posts a result toast back to the main
 * thread.
 */
package com.jh.employeefiles.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.jh.app.util.BaseToast;
import com.jh.employeefiles.R;
import com.jh.employeefiles.tasks.bean.HealthCertEditBean;
import com.jh.employeefiles.views.HealthCertPicView;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

/**
 * 描述：此类是健康证下载的UI
 */
public class HealthCertDownLoadActivity extends JHBaseSkinFragmentActivity {
    private JHTitleBar tb;
    private HealthCertPicView pic_view;
    private HealthCertEditBean editBean;
    /**
     * Zero until the runnable posted to pic_view runs after layout; the tap handler reads these
     * values as they stand at tap time.
     */
    private int picWith = 0;
    private int picHeight = 0;
    private TextView tv_download;
    /**
     * Created during construction on the main thread, so its posts run there; it is used both to
     * draw the view and to report the result.
     */
    private Handler handler = new Handler();
    public static void startActivity(Context context, HealthCertEditBean bean) {
        Intent mainIntent = new Intent(context, HealthCertDownLoadActivity.class);
        mainIntent.putExtra("editBean", bean);
        context.startActivity(mainIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_cert_download);
        editBean = (HealthCertEditBean) getIntent().getSerializableExtra("editBean");
        initView();

    }

    private void initView() {
        tb = findViewById(R.id.tb_health_download);
        pic_view = findViewById(R.id.pic_view);
        tv_download = findViewById(R.id.tv_download_health_cert);
        tb.setTitleText("健康证下载");
        tb.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {
            }

            @Override
            public void onRightClick() {
            }
        });

        // Posting to the view delays the size read until after layout, when getWidth and getHeight
        // hold real values.
        pic_view.post(new Runnable() {
            @Override
            public void run() {
                picWith = pic_view.getWidth();
                picHeight = pic_view.getHeight();
            }
        });

        tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // The size is captured at tap time, and the file writing runs off the UI thread;
                // the view is drawn on the UI thread.
                new MySavePicThread(pic_view, picWith, picHeight).start();
            }
        });
        // Fills the view with the certificate data that is later drawn into the bitmap.
        pic_view.setData(editBean);
    }

    // 保存方法
    public boolean saveBitmap(View view, String filename, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill comes first because JPEG stores no alpha channel, so transparent areas of
        // the view need a background.
        canvas.drawColor(Color.WHITE);
        // Blocks until the main thread has drawn the view into this canvas.
        drawOnUiThread(view, canvas);
        // 获取内置SD卡路径
        String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();

        // 图片文件路径
        String filePath = sdCardPath + File.separator + "Pictures" + File.separator + filename;
        File file = new File(filePath);
        // An existing file with the same name is replaced.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream os = null;
        boolean saveOk = false;
        try {
            os = new FileOutputStream(file);
            // Quality 90 on the 0 to 100 scale.
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            if (compressed) {
                os.flush();
                os.close();
                saveOk = true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Asks the media scanner to index the file so gallery apps can list it; the broadcast is
        // sent whatever saveOk is.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
        return saveOk;
    }

    private void drawOnUiThread(final View view, final Canvas canvas) {
        // The latch starts at 1, and countDown sits in finally, so the waiting thread is released
        // even if draw throws. This must not be called on the main thread, since the posted
        // runnable could never run while that thread waits.
        final CountDownLatch latch = new CountDownLatch(1);
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    view.draw(canvas);
                } finally {
                    latch.countDown();
                }
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the method returns, possibly before the canvas
            // has been drawn.
            Thread.currentThread().interrupt();
        }
    }
    class MySavePicThread extends Thread {
        private View view;
        private int viewWith, viewHeight;
        public MySavePicThread(View view, int viewWith, int viewHeight) {
            this.view = view;
            this.viewWith = viewWith;
            this.viewHeight = viewHeight;
        }
        @Override
        public void run() {
            super.run();
            // The name carries the current time in milliseconds, so each save writes a new file.
            String filename = "JH-HealthCert-" + System.currentTimeMillis() + ".jpg";
            final boolean ok = saveBitmap(view, filename, viewWith, viewHeight);
            // The toast and hideLoading go through handler because views may only be touched on
            // the main thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BaseToast.getInstance(HealthCertDownLoadActivity.this, ok ? "健康证已经保存" : "健康证保存失败").show();
                    hideLoading();
                }
            });
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // tb is set only in initView, so a skin change before that is skipped.
        if (tb != null) {
            tb.refrushSkinView(this);
        }
    }
}
