/*
 * Downloads a GET response into a file through SmartOkhttp's body reader, which runs only for a
 * 2xx answer and off the main thread. The target is filePath when it is set, otherwise fileDir
 * joined with fileName, so filePath wins if both are given. The setters only store values, and
 * enqueue builds the request from the shared url, tag and headers.
 */
package com.jh.qgp.network.okhttp.builder;

import com.jh.qgp.network.okhttp.SmartOkhttp;
import com.jh.qgp.network.okhttp.response.IResponseHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the address into a file (filePath, or fileDir and fileName), reporting the progress;
 * the handler's success carries the response without its body, which is in the file.
 */
public class DownloadBuilder extends OkHttpRequestBuilder<DownloadBuilder> {
    private String filePath;
    private String fileDir;
    private String fileName;

    public DownloadBuilder(SmartOkhttp okhttp) {
        super(okhttp);
    }

    public DownloadBuilder filePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public DownloadBuilder fileDir(String fileDir) {
        this.fileDir = fileDir;
        return this;
    }

    public DownloadBuilder fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    @Override
    public void enqueue(final IResponseHandler handler) {
        final File file = filePath != null ? new File(filePath) : new File(fileDir, fileName);
        // The lambda is the BodyReader; an IOException thrown in it reaches SmartOkhttp, which
        // reports a failure with status 0 unless the call was cancelled.
        okhttp.enqueue(request(url).get().build(), handler, response -> {
            ResponseBody body = response.body();
            // OkHttp gives -1 when the length is unknown, and that value goes out as the total in
            // every progress report.
            long total = body.contentLength();
            File dir = file.getParentFile();
            // Missing parent directories are made before the file is opened; a bare file name has
            // a null parent and skips this step.
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                // Each buffer read posts one progress report, e.g. a 20000-byte body read in full
                // buffers reports 8192, 16384 and 20000.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // current copies the running total because the posted lambda needs a value
                    // that does not change afterwards.
                    final long current = done;
                    okhttp.post(() -> handler.onProgress(current, total));
                }
            }
            // The reported response has an empty body, so the handler's onSuccess never sees the
            // bytes; they are only in the file.
            return response.newBuilder().body(ResponseBody.create(body.contentType(), new byte[0])).build();
        });
    }
}
