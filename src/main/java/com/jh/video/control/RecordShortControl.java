/*
 * Maps one gesture button to photo and video by mode: a long press starts recording, a tap takes a
 * photo when nothing is recording, and lifting stops any recording. Only MODE_SHORT_ONLYVIDEO
 * turns off photos and only MODE_SHORT_ONLYTAKEPHOTO turns off video; every other flag allows
 * both.
 */
package com.jh.video.control;

import android.app.Activity;

import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.video.inter.RecodeViewAndPersenter;
import com.jh.video.view.RecordedButton;

/**
 * The one round button: a tap takes a photo, a long press records until lifted (modes 0, 1 photo
 * only, 2 video only).
 */
public class RecordShortControl extends RecordControl {

    public RecordShortControl(RecodeViewAndPersenter.IRecodePersenter persenter, Activity activity) {
        super(persenter, activity);
    }

    @Override
    protected void initButtons(int recordflag) {
        final boolean canPhoto = recordflag != FiveVideoStartParam.MODE_SHORT_ONLYVIDEO;
        final boolean canVideo = recordflag != FiveVideoStartParam.MODE_SHORT_ONLYTAKEPHOTO;
        persenter.setView((int) (minTime / 1000), (int) (maxTime / 1000), canPhoto ? 1 : 0, canVideo ? 1 : 0, 0);
        persenter.setShortStartButton(true, new RecordedButton.OnGestureListener() {
            @Override
            public void onLongClick() {
                if (canVideo) {
                    start();
                }
            }

            @Override
            public void onClick() {
                if (canPhoto && !recording) {
                    persenter.closeShortBtn();
                    persenter.onVideoShortClick();
                }
            }

            @Override
            public void onLift() {
                if (recording) {
                    recording = false;
                    // A press shorter than minTime counts as a photo tap when photos are allowed.
                    // With minTime 3000, lifting at 1200 ms passes true in a mode that allows
                    // photos, while video-only mode passes false.
                    persenter.stopRecord(canPhoto && recordTime < minTime);
                }
            }
        });
    }

    @Override
    public void onVideoProgress(long time) {
        super.onVideoProgress(time);
        persenter.setShortButtonProgress(time);
    }
}
