/*
 * Downloads a url's body to a local path over HttpURLConnection, either blocking until done
 * (syncAdvanceTask) or reporting to a DownloadListener on the main thread
 * (executeAdvanceDownloadTask). Both run the shared private download on a new worker thread.
 * download writes into a sibling ".part" file and renames it onto localPath only after the whole
 * body has been read, so localPath never holds a half-written body. The single instance has no
 * fields, so concurrent calls share only the file system.
 */
package com.jh.common.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads files to the phone.
 */
public class DownloadService {
    private static final DownloadService INSTANCE = new DownloadService();

    public static DownloadService getInstance() {
        return INSTANCE;
    }

    /**
     * Downloads url to localPath before returning (on a worker thread, so a screen may call it);
     * on failure no file stays at localPath.
     */
    public boolean syncAdvanceTask(String url, String localPath) {
        // The one-element array lets the lambda store a result that this thread reads after join.
        // If the wait is interrupted, the interrupt flag is restored and done[0] is returned as it
        // stands, which is false unless the worker had already finished.
        final boolean[] done = new boolean[1];
        Thread thread = new Thread(() -> done[0] = download(url, localPath));
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return done[0];
    }

    /**
     * Downloads url to localPath on a worker thread; the listener hears the result on the main
     * thread.
     */
    public void executeAdvanceDownloadTask(String url, String localPath, DownloadListener listener) {
        // Bound to the main looper, so the listener runs on the UI thread whichever thread called
        // this method.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean done = download(url, localPath);
            main.post(() -> {
                if (done) {
                    listener.success(url, localPath);
                } else {
                    // download returns only a boolean, so the failure is reported as a generic
                    // IOException that names the url.
                    listener.failed(url, new IOException("download failed: " + url));
                }
            });
        }).start();
    }

    private boolean download(String url, String localPath) {
        File file = new File(localPath);
        // A connect, read or write error leaves at most this ".part" file behind, and the catch
        // below deletes it.
        File part = new File(localPath + ".part");
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
            // The result is true only when the rename succeeds, which needs the stream to have
            // been read to its end without an exception.
            return part.renameTo(file);
        } catch (IOException e) {
            // Any IOException lands here, whether from opening the connection, reading or writing,
            // and the partial ".part" file is removed.
            part.delete();
            return false;
        }
    }
}
