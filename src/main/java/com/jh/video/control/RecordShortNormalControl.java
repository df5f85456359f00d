package com.jh.video.control;

import android.app.Activity;

import com.jh.video.inter.RecodeViewAndPersenter;

/**
 * Mode 5: the round button with both photo and video.
 */
public class RecordShortNormalControl extends RecordShortControl {

    public RecordShortNormalControl(RecodeViewAndPersenter.IRecodePersenter persenter, Activity activity) {
        super(persenter, activity);
    }
}
