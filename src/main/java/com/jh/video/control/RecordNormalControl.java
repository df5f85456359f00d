/*
 * Drives the start, pause and resume cycle through a three-state counter and turns on the done
 * button once the recording time reaches minTime. The done button stops the recorder, and the base
 * class also stops it at maxTime.
 */
package com.jh.video.control;

import android.app.Activity;
import android.view.View;

import com.jh.video.inter.RecodeViewAndPersenter;

/**
 * Mode 3: a start button that pauses and goes on, and a done button once the least time is recorded.
 */
public class RecordNormalControl extends RecordControl {
    /** 0 not started, 1 recording, 2 paused */
    private int state;

    public RecordNormalControl(RecodeViewAndPersenter.IRecodePersenter persenter, Activity activity) {
        super(persenter, activity);
    }

    /**
     * Cycles state from 0 to 1, then 2, then back to 1, and so on. The first tap starts recording
     * and later taps alternate pause and resume. The new state and this same listener are handed
     * back so the button shows the next action.
     */
    private final View.OnClickListener startListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (state == 0) {
                start();
                state = 1;
            } else if (state == 1) {
                persenter.pauseRecord(false);
                state = 2;
            } else {
                persenter.rusumeRecord(false);
                state = 1;
            }
            persenter.setNormalStartButton(state, this);
        }
    };

    private final View.OnClickListener sureListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (recording) {
                recording = false;
                persenter.setNormalSureBtnState(0, null);
                persenter.stopRecord(false);
            }
        }
    };

    @Override
    protected void initButtons(int recordflag) {
        state = 0;
        persenter.setView((int) (minTime / 1000), (int) (maxTime / 1000), 0, 1, 1);
        persenter.setNormalStartButton(state, startListener);
        persenter.setNormalSureBtnState(0, null);
    }

    @Override
    public void onVideoProgress(long time) {
        // Runs after the base check, so a tick that reached maxTime has already cleared recording
        // and does not re-enable done. Otherwise the button is enabled again on every tick from
        // minTime on.
        super.onVideoProgress(time);
        persenter.setNormalProgress(time);
        if (recording && time >= minTime) {
            persenter.setNormalSureBtnState(1, sureListener);
        }
    }
}
