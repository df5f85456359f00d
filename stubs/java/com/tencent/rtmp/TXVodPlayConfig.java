package com.tencent.rtmp;

/**
 * Stand-in for the Tencent player SDK's on-demand player settings (com.tencent.rtmp): the cache
 * folder and size.
 */
public class TXVodPlayConfig {
    private String cacheFolderPath;
    private int maxCacheItems;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int count) {
        maxCacheItems = count;
    }
}
