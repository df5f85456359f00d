package com.pelmedor.filemanagernewinterface.interfaces;

import android.app.Activity;

import java.util.List;

/**
 * The file manager component: lets the user pick files from the device.
 */
public interface IStartActivityForFileM {

    /**
     * Opens the file picker for at most maxCount files of at most maxSizeMb each; the chosen
     * files' paths go to the callback.
     */
    void startSelectFiles(Activity activity, int maxCount, int maxSizeMb, OnFilesSelectedListener listener);

    interface OnFilesSelectedListener {
        void onFilesSelected(List<String> paths);
    }
}
