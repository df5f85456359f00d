package com.jh.jhpicture.imagezip;

import java.io.File;

/**
 * Reports how compressing a picture into a file went.
 */
public interface OnZipStateListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
