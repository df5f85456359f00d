/*
 * A FrameLayout whose constructor fills it with one centred status text. preview downloads a link
 * to a local path on a new thread, then posts the outcome to the main thread. There the current
 * callback, if any, receives either the local path or a failure. Each call to preview starts its
 * own thread, so overlapping calls run independently and may write the same path at the same time.
 */
package com.jh.intelligentcommunicate.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jh.intelligentcommunicate.interfaces.IDownloadFileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an attachment to its local copy, showing that it is downloading, and tells the
 * callback when the copy is complete or the download failed.
 */
public class AttachPreviewUtils extends FrameLayout {
    /**
     * Bound to the main looper, so posted results run on the UI thread no matter which thread
     * posts them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView tvState;
    /**
     * Not final and read only when a result arrives, so the callback set at that moment is the one
     * that gets notified.
     */
    private IDownloadFileCallback callback;

    public AttachPreviewUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvState = new TextView(context);
        tvState.setGravity(Gravity.CENTER);
        // The status text is set once here; the shown code never changes it.
        tvState.setText("正在下载...");
        addView(tvState, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDownloadCallback(IDownloadFileCallback callback) {
        this.callback = callback;
    }

    public void preview(final String localPath, final String link, String attachType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread, because Android rejects network access on the UI
                // thread with NetworkOnMainThreadException.
                boolean done = download(localPath, link);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no callback set, the result is dropped, although the file may
                        // already be on disk.
                        if (callback == null) {
                            return;
                        }
                        if (done) {
                            callback.downloadComplete(localPath);
                        } else {
                            callback.downloadFail();
                        }
                    }
                });
            }
        }).start();
    }

    private static boolean download(String localPath, String link) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            // Any status other than 200, including redirects, counts as a failure, and no local
            // file is created in that case.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            File file = new File(localPath);
            // The result of mkdirs is ignored; if the directory cannot be created, the
            // FileOutputStream below throws and the catch returns false.
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            // Try-with-resources closes both streams, whether the copy finishes or throws.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 at the end of the stream, and only the bytes actually read (read
                // count) are written, so a short last chunk is copied exactly.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
