/*
 * Downloads one URL over HTTP, blocking, into a file named from fileName in FileCache's IMAGE
 * folder. getFile requires status 200 and an accepted content type. It reports the announced
 * length and the running byte count to the optional listener, and copies the body in 8 KB chunks.
 * Any IOException deletes the partial file, reports the failure and returns null. It does network
 * work on the calling thread, which Android forbids on the main thread.
 */
package com.jh.common.cache;

import android.content.Context;

import com.jh.common.download.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into the image cache, on the calling thread. The listener hears the size, the
 * progress and a failure; the caller takes the saved file from getFile().
 */
public class SaveToLocalSync {
    private final String url;
    private final String fileName;
    private final Context context;
    /**
     * Null or empty accepts any type.
     */
    private final String[] acceptTypes;
    /**
     * Optional; set it before getFile to receive events.
     */
    private DownloadListener listener;

    public SaveToLocalSync(String url, String fileName, Context context, String[] acceptTypes) {
        this.url = url;
        this.fileName = fileName;
        this.context = context;
        this.acceptTypes = acceptTypes;
    }

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * The path of the downloaded file, or null when the download failed or the answer's type is
     * none of the accepted ones ("image/*" takes any image).
     */
    public String getFile() {
        // The path is computed first so the failure branch can delete it; FileCache sanitizes the
        // name.
        String path = FileCache.getInstance(context).getLocalFileAbsoluteName(fileName, FileCache.FileEnum.IMAGE);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // A non-200 status becomes an IOException so it goes through the same cleanup
                    // and listener call.
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                if (!accepts(connection.getContentType())) {
                    throw new IOException("unexpected type " + connection.getContentType());
                }
                if (listener != null) {
                    // getContentLength is -1 when the server sends no length, and the listener
                    // then receives -1.
                    listener.setDownAllSize(connection.getContentLength());
                }
                InputStream in = connection.getInputStream();
                OutputStream out = new FileOutputStream(path);
                try {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        // done is a long so counts past 2 GB do not overflow.
                        done += read;
                        if (listener != null) {
                            listener.setDownloadedSize(done);
                        }
                    }
                } finally {
                    // Closing in finally releases the file even when a read fails; the exception
                    // still reaches the outer catch.
                    out.close();
                    in.close();
                }
                return path;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // Deleting a file that was never created simply returns false, as when the failure
            // came before the copy.
            new File(path).delete();
            if (listener != null) {
                listener.failed(url, e);
            }
            return null;
        }
    }

    private boolean accepts(String contentType) {
        if (acceptTypes == null || acceptTypes.length == 0) {
            return true;
        }
        // Parameters after ";" are dropped, so "image/png; charset=x" becomes "image/png". A null
        // type becomes "", which matches nothing.
        String type = contentType == null ? "" : contentType.split(";")[0].trim();
        for (String accept : acceptTypes) {
            if (accept.equals(type) || (accept.endsWith("/*") && type.startsWith(accept.substring(0, accept.length() - 1)))) {
                return true;
            }
        }
        return false;
    }
}
