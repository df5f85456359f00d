package com.jh.video.control;

import android.app.Activity;

import com.jh.video.inter.RecodeViewAndPersenter;

/**
 * Mode 4: the start and done buttons for a long recording (ten minutes unless the caller says).
 */
public class RecordLongControl extends RecordNormalControl {

    public RecordLongControl(RecodeViewAndPersenter.IRecodePersenter persenter, Activity activity) {
        super(persenter, activity);
    }

    @Override
    protected long defaultMaxTime() {
        return 600;
    }
}
