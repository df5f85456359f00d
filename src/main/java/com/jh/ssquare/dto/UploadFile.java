/*
 * Tracks one post's picture upload. uploadCount is only stored here, so keeping it in step with
 * the list is up to the caller. uploadList holds one inner entry per picture: each gets its own
 * GUID when created, then the local path and the remote URLs are set on it.
 */
package com.jh.ssquare.dto;

import com.jh.util.GUID;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of one post being uploaded: how many are still to go, and each one's paths.
 */
public class UploadFile {
    private int uploadCount;
    /**
     * Final and returned directly, so callers add entries through getUploadList() rather than
     * replacing the list.
     */
    private final List<UploadFileInner> uploadList = new ArrayList<UploadFileInner>();

    public int getUploadCount() {
        return uploadCount;
    }

    public void setUploadCount(int uploadCount) {
        this.uploadCount = uploadCount;
    }

    public List<UploadFileInner> getUploadList() {
        return uploadList;
    }

    /**
     * A non-static inner class, so each entry needs an UploadFile to create it, as in upload.new
     * UploadFileInner().
     */
    public class UploadFileInner {
        /**
         * Assigned once when the entry is created, giving each picture a fixed id for its whole
         * upload.
         */
        private final String guid = GUID.getGUID();
        private String filePath;
        private String fileUrl;
        private String fileThumbUrl;

        public String getGuid() {
            return guid;
        }

        /**
         * The path can be set but has no getter here.
         */
        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileThumbUrl() {
            return fileThumbUrl;
        }

        public void setFileThumbUrl(String fileThumbUrl) {
            this.fileThumbUrl = fileThumbUrl;
        }
    }
}
