/*
 * Plays recorded clips on a SurfaceView through a MediaPlayerWrapper that it owns. The surface
 * callbacks attach the holder to the player when the surface exists and detach it when it goes
 * away. The other methods pass straight through to the player, and onDestroy releases it.
 */
package com.jh.video.view;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.jh.video.media.MediaPlayerWrapper;

import java.util.List;

/**
 * Shows a recorded video, playing as soon as it is ready.
 */
public class VideoPreviewView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * One player per view, created with it and released only in onDestroy.
     */
    private final MediaPlayerWrapper player = new MediaPlayerWrapper();

    public VideoPreviewView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    /**
     * @return false when the video cannot be read
     */
    public boolean setVideoPath(List<String> paths) {
        return player.setDataSource(paths);
    }

    public void setIMediaCallback(MediaPlayerWrapper.IMediaCallback callback) {
        player.setIMediaCallback(callback);
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void seekTo(int time) {
        player.seekTo(time);
    }

    public long getVideoDuration() {
        return player.getDuration();
    }

    public void onDestroy() {
        player.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The player gets its display only once the surface exists; before that it has nothing to
        // draw on.
        player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaches the surface as it is destroyed, so the player is not left drawing to it.
        player.setDisplay(null);
    }
}
