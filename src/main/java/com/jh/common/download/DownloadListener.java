package com.jh.common.download;

/**
 * Told of a download's size, its progress and its end.
 */
public interface DownloadListener {
    void setDownAllSize(float downAllSize);

    void setDownloadedSize(float downloadedSize);

    void success(String url, String filePath);

    void failed(String url, Exception e);
}
