/*
 * Holds one download's source, target path and state. The manager's worker thread writes the sizes
 * and the state while other threads read them.
 */
package com.jh.download;

/**
 * A file being downloaded: where from and to, how far, and its state.
 */
public class TaskInfo {
    public static final int WAITING = 0;
    public static final int DOWNLOADING = 1;
    public static final int DONE = 2;
    public static final int FAILED = 3;

    private final String url;
    private final String fileName;
    private final String filePath;
    /**
     * Volatile, so a reader on another thread sees the worker's latest writes.
     */
    private volatile long totalSize;
    private volatile long downloadedSize;
    private volatile int state = WAITING;

    public TaskInfo(String url, String fileName, String filePath) {
        this.url = url;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getState() {
        return state;
    }

    /**
     * Package-private, so only code in this package changes the task.
     */
    void setState(int state) {
        this.state = state;
    }

    void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    /** Percent downloaded, 0 while the size is not known. */
    public int getProgress() {
        // Multiplies before dividing, in long, so 3,000 of 8,000 bytes gives 37. An unknown size
        // gives 0 until the task is DONE, then 100.
        return totalSize <= 0 ? (state == DONE ? 100 : 0) : (int) (downloadedSize * 100 / totalSize);
    }
}
