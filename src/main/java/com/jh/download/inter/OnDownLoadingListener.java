package com.jh.download.inter;

import com.jh.download.TaskInfo;

/**
 * Told when the user taps a task of the download list.
 */
public interface OnDownLoadingListener {
    void onTaskClick(TaskInfo task);
}
