// Stand-in for the IPC camera SDK's GL renderer (com.android.opengles.OpenglesRender). It keeps the
// last frame it is given but draws nothing; with no frame drawn there is no screenshot.
package com.android.opengles;

public class OpenglesRender {
    private final OpenglesView surface;
    private OnDrawTimeCallback onDrawTimeCallback;
    private FrameBuffer frame;
    private int videoMode;
    public boolean mIsStopVideo;

    public interface OnDrawTimeCallback {
        void onPlaybackTIme(int time);
    }

    public OpenglesRender(OpenglesView surface, int branchNo) {
        this.surface = surface;
    }

    public void setOnDrawTimeCallback(OnDrawTimeCallback callback) {
        onDrawTimeCallback = callback;
    }

    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }

    public OpenglesView getSurface() {
        return surface;
    }

    public void start() {
        mIsStopVideo = false;
    }

    public void updateView(FrameBuffer frame) {
        this.frame = frame;
    }

    public void resetScaleInfo() {
    }

    public boolean startShot(String path) {
        return false;
    }
}
