/*
 * A single uploader that holds the upload URL and the download prefix, which must be set before
 * uploading. executeRetryUploadTask copies both values, then makes up to two attempts on a new
 * thread. Each attempt posts the file as the multipart part "file" and takes the server's answer,
 * trimmed and with quotes removed, as the stored name. The listener then gets the prefix plus that
 * name, or the last error, always through the main-thread handler.
 */
package com.jh.common.upload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads files to the file server set with setUPLOAD_SERVICE_URL; the listener hears on the main
 * thread the file's address (the download prefix and the name that the server answers).
 */
public class UpLoadService {
    /**
     * Made lazily inside the synchronized getInstance.
     */
    private static UpLoadService instance;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so the listener runs on the main thread even though the upload
     * runs on a worker thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String uploadUrl;
    private String downloadPrefix;

    public static synchronized UpLoadService getInstance() {
        if (instance == null) {
            instance = new UpLoadService();
        }
        return instance;
    }

    public void setUPLOAD_SERVICE_URL(String url) {
        this.uploadUrl = url;
    }

    public void setDownloadPREFIX(String prefix) {
        this.downloadPrefix = prefix;
    }

    /**
     * Uploads the file, trying once more after a failure.
     */
    public void executeRetryUploadTask(final String path, final String fileName, String guid,
            final UploadListener listener) {
        // Copied when the call starts, so later setter calls don't change an upload already
        // running.
        final String url = uploadUrl;
        final String prefix = downloadPrefix;
        new Thread(new Runnable() {
            @Override
            public void run() {
                IOException error = null;
                // Two attempts. If both fail, the second attempt's IOException is the one
                // reported.
                for (int i = 0; i < 2; i++) {
                    try {
                        // For example, prefix "P/" and an answer of "\"abc.jpg\"" give
                        // "P/abc.jpg".
                        final String address = prefix + upload(url, path, fileName);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.success(path, address);
                            }
                        });
                        // Returning here skips the failure post.
                        return;
                    } catch (IOException e) {
                        error = e;
                    }
                }
                // Copied into a final variable so the posted Runnable can read it.
                final IOException failure = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.failed(path, failure);
                    }
                });
            }
        }, "upload").start();
    }

    private String upload(String url, String path, String fileName) throws IOException {
        File file = new File(path);
        // A missing file throws before any request is sent. It still uses both attempts and ends
        // in failed.
        checkFile(file);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        // try-with-resources closes the response on both success and throw.
        try (Response response = client.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            // A non-2xx answer or an empty body becomes an IOException, so it is retried like a
            // network error.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("upload failed (" + response.code() + ")");
            }
            return response.body().string().trim().replace("\"", "");
        }
    }

    private void checkFile(File file) throws IOException {
        if (!file.isFile()) {
            throw new IOException("no file " + file);
        }
    }
}
