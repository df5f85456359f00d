package com.jh.common.upload;

/**
 * Follows one file's upload.
 */
public interface UploadListener {
    /**
     * @param url the local path
     * @param photoColumn the file's address on the file server
     */
    void success(String url, String photoColumn);

    void setUploadedSize(float size);

    void setUpAllSize(float size);

    void failed(String errorStr, Exception e);
}
