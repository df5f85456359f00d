package com.jh.download.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jh.current.lifecycle.BaseViewModel;

/**
 * The download list's model: the tasks come from the download service's manager.
 */
public class FileDownLoadModel extends BaseViewModel {
    public FileDownLoadModel(@NonNull Application application) {
        super(application);
    }
}
