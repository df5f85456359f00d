/*
 * Splits the recording screen into a view that owns the camera, recorder and widgets, and a
 * presenter that the record-mode controls call. Many presenter methods share their names and
 * parameters with view methods, such as setView, setNormalStartButton and stopRecord.
 */
package com.jh.video.inter;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.jh.monitorvideointerface.bean.FiveVideoStartParam;
import com.jh.monitorvideointerface.bean.PreviewModel;
import com.jh.signrecord.bean.FiveOptionElementsResponse;
import com.jh.video.camera.ICamera;
import com.jh.video.media.VideoInfo;
import com.jh.video.view.RecordedButton;

/**
 * The recording screen and its presenter.
 */
public interface RecodeViewAndPersenter {
    interface IRecodeView {
        void onCameraResume();

        void startShotPhoto(ICamera.PreviewFrameCallback callback);

        /** @param isShortClick the press was too short for a video: a photo is taken instead */
        void stopRecord(boolean isShortClick);

        void startRecord(String path);

        void rusumeRecord(boolean isShortClick);

        void pauseRecord(boolean isShortClick);

        void releaseCamera();

        int getCameraId();

        void resetRecord();

        void showProgressDialog();

        void showProgressDialog(String text);

        void setPregressText(String text);

        void closeProgressDialog();

        void clearFrontPhotoView();

        void startPreviewActivity(Activity activity, PreviewModel model);

        /**
         * The controls pass all three times in milliseconds: the elapsed time, then the least
         * time, then the most time.
         */
        void setVideoTime(long time, long videoMinTime, long videoMaxTime);

        Point getCamereSize();

        /**
         * Receives the least time in seconds and the most time as a string of seconds, for example
         * 3 and "15".
         */
        void setRecordHint(int videoMinTime, String videoMaxTime);

        /**
         * @param canPhoto     1 when a tap takes a photo
         * @param canVideo     1 when a press records a video
         * @param default_type 0 the one round button, 1 the start and done buttons
         */
        void setView(int videoMinTime, int videoMaxTime, int canPhoto, int canVideo, int default_type);

        /** @param state 0 the camera may be switched, 1 not */
        void setCommonSwitchState(int state);

        void setShortStartButton(boolean show, RecordedButton.OnGestureListener listener);

        void setShortButtonProgress(long time);

        void closeShortBtn();

        /** @param type 0 start, 1 pause, 2 go on */
        void setNormalStartButton(int type, View.OnClickListener listener);

        /**
         * Receives the elapsed recording time in ms on each progress tick in the start and done
         * mode.
         */
        void setNormalProgress(long time);

        /** @param state 1 the recording may be finished */
        void setNormalSureBtnState(int state, View.OnClickListener listener);
    }

    /**
     * The calls the record-mode controls make: through it they set up their buttons, start, pause,
     * resume and stop the recorder, and ask for a finished take to be merged or reset.
     */
    interface IRecodePersenter {
        void setOpenFive(ViewGroup frame_front);

        boolean getIsMerging();

        void onCameraResume();

        void onDestory();

        void onResume(boolean controlhasDone, boolean isFront);

        void setFiveStartParam(FiveVideoStartParam fiveVideoStartParam);

        void onVideoShortClick();

        /**
         * isShortClick is true only when a round-button press ended before minTime in a mode that
         * allows photos.
         */
        void stopRecord(boolean isShortClick);

        void startRecord();

        void rusumeRecord(boolean isShortClick);

        void pauseRecord(boolean isShortClick);

        void releaseCamera();

        boolean isPhotoClear();

        boolean issSimilar();

        int similarCount();

        void onVideoFail();

        void onVideoProgress(long time);

        /** the recorder has stopped: the control judges the recording */
        void onVideoRelease();

        void setVideoTime(long time, long videoMinTime, long videoMaxTime);

        VideoInfo getMediaInfo(String inputVideoPath);

        void saveFirstVideo(String path, String video);

        void setControlType(int recordflag, long videoMinTime, long videoMaxTime);

        void setControlType(int recordflag, long videoMinTime, long videoMaxTime, FiveOptionElementsResponse elementsResponse);

        void setRecordHint(int videoMinTime, String videoMaxTime);

        void setView(int videoMinTime, int videoMaxTime, int canPhoto, int canVideo, int default_type);

        void setCommonSwitchState(int state);

        /**
         * The listener's onLongClick, onClick and onLift drive video, photo and stop in the
         * round-button mode.
         */
        void setShortStartButton(boolean show, RecordedButton.OnGestureListener listener);

        void setShortButtonProgress(long time);

        void closeShortBtn();

        void setNormalStartButton(int type, View.OnClickListener listener);

        void setNormalProgress(long time);

        /**
         * Controls pass state 0 with a null listener to turn the done button off.
         */
        void setNormalSureBtnState(int state, View.OnClickListener listener);

        void startShotPhoto();

        void onPause(boolean controlhasDone);

        /**
         * videotime is the recorded length in ms; the shared control passes angel 0.
         */
        void mergeImgToVideo(long videotime, int angel);

        /**
         * Called when a take is too short or was cut off by leaving the screen.
         */
        void resetRecord();
    }
}
