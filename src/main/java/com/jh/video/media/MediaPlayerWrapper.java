/*
 * Wraps one MediaPlayer that prepares asynchronously from the first listed path, reports the
 * video's size and length, and then starts itself once ready. Start, pause and seek are ignored
 * until then, and release turns them off again.
 */
package com.jh.video.media;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.util.List;

/**
 * Plays the first of the given videos and tells its callback how playing goes.
 */
public class MediaPlayerWrapper implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private final MediaPlayer player = new MediaPlayer();
    private IMediaCallback callback;
    private boolean prepared;
    private String path;

    /**
     * Only the first path is played. An empty list or a failing setDataSource call returns false
     * instead of throwing.
     */
    public boolean setDataSource(List<String> paths) {
        try {
            path = paths.get(0);
            player.setDataSource(path);
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.prepareAsync();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    /**
     * Set this before preparing ends: the video info and prepare events go only to a callback
     * present at that moment, while playback starts either way.
     */
    public void setIMediaCallback(IMediaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (callback != null) {
            // rotation is not filled in and stays 0.
            VideoInfo info = new VideoInfo();
            info.path = path;
            info.width = mp.getVideoWidth();
            info.height = mp.getVideoHeight();
            info.duration = mp.getDuration();
            callback.onVideoChanged(info);
            callback.onVideoPrepare();
        }
        start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (callback != null) {
            callback.onCompletion(mp);
        }
    }

    public void start() {
        if (prepared && !player.isPlaying()) {
            player.start();
            if (callback != null) {
                callback.onVideoStart();
            }
        }
    }

    public void pause() {
        if (prepared && player.isPlaying()) {
            player.pause();
            if (callback != null) {
                callback.onVideoPause();
            }
        }
    }

    public void seekTo(int time) {
        if (prepared) {
            player.seekTo(time);
        }
    }

    /**
     * Returns 0 before preparing finishes and after release.
     */
    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public void release() {
        // Cleared first so that later start, pause and seek calls skip the released player.
        prepared = false;
        player.release();
    }

    public interface IMediaCallback {
        void onVideoPrepare();

        void onVideoStart();

        void onVideoPause();

        void onCompletion(MediaPlayer mp);

        void onVideoChanged(VideoInfo info);
    }
}
