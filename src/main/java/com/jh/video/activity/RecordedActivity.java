package com.jh.video.activity;

import com.jh.monitorvideointerface.bean.FiveVideoStartParam;

/**
 * The recording screen's state that the preview reads: the start param of the recording under way.
 * (The recording screen itself is not in the first commit.)
 */
public class RecordedActivity {
    public static FiveVideoStartParam mFiveVideoStartParam;

    /**
     * The recording is over: its start param goes.
     */
    public static void finishActivity() {
        mFiveVideoStartParam = null;
    }
}
