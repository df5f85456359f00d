package com.jh.video.control;

import com.jh.editvideo.CutVideoModel;

import java.io.IOException;
import java.util.List;

/**
 * How one record mode drives the recording screen's buttons and judges the recording.
 */
public interface IVideoControl {
    /** times in seconds */
    void init(int recordflag, long videoMinTime, long videoMaxTime);

    void onResume(boolean isFront);

    void onPause();

    /** @param time ms recorded so far */
    void onVideoProgress(long time);

    void onVideoRelease();

    /** Cuts the recording into the five-shot pieces. */
    List<CutVideoModel> clipVideo(String videoPath, String maskPath, long videoTime) throws IOException;
}
