/*
 * Ends a file download with the file's path or a failure.
 */
package com.jh.intelligentcommunicate.interfaces;

public interface IDownloadFileCallback {
    void downloadComplete(String filePath);

    void downloadFail();
}
