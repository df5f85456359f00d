/*
 * Wraps an ExoPlayer that renders into a TextureView it creates itself, and reports playing state,
 * screenshot results and FLV seek requests to one IExoPlayerListener. initPlayer must run first
 * because player, resume, stop, seek, mulitiple and screenshot use the player or the view it
 * builds. A typical order is initPlayer, getExoPlayer to place the view, setListener, setUrl, then
 * player. After that, resume and stop toggle play and pause on the prepared item. Screenshots read
 * the TextureView's current frame and are written as PNG under the app's files directory.
 */
package com.jh.live.playback.exoplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.Timeline;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class IExoPlayerImpl implements IExoPlayer, Player.Listener {

    private ExoPlayer player;

    private TextureView surfaceView;

    private String videoeUri;

    private IExoPlayerListener mIExoPlayerListener;

    //exo_player
    @Override
    public void initPlayer(Context mContext) {
        // CLOSEST_SYNC makes seeks land on the nearest sync frame, which is faster than an exact
        // seek but may stop slightly away from the requested position.
        player = new ExoPlayer.Builder(mContext).setSeekParameters(SeekParameters.CLOSEST_SYNC).build();
        surfaceView = new TextureView(mContext);
        player.setVideoTextureView(surfaceView);
        // Registering this object routes ExoPlayer events to the callbacks below.
        player.addListener(this);
    }

    @Override
    public View getExoPlayer() {
        return surfaceView;
    }

    @Override
    public void contralLive(boolean isLiving) {

    }

    @Override
    public void setErrorImg(int errorImg, boolean isLiving) {
    }

    @Override
    public void setNoErrorImg() {
    }

    @Override
    public void setIsOnLiving(boolean isOnLiving) {
    }

    @Override
    public void showFileState(boolean isVisibily) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Log.e("wlj", "onIsPlayingChanged ：$isPlaying:" + isPlaying);
        // The listener is called without a null check, so setListener must be called before play
        // or pause first changes this state.
        mIExoPlayerListener.onPlayer_exo(isPlaying);

    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Log.e("wlj", "onPlayerError ：$error:" + error);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Only logs the duration; no position is reported to the listener.
        Log.e("wlj", "------播放进度:" + player.getDuration());
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

        Log.e("wlj", "------播放进度:" + player.getDuration());
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {

        Log.e("wlj", "------播放进度:" + player.getDuration());
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // Logs the total duration once the media is ready and set to play. Before the duration is
        // known, getDuration returns C.TIME_UNSET.
        if (playbackState == Player.STATE_READY && playWhenReady) {
            Log.e("wlj", "------总时长:" + player.getDuration());
        }
    }

    @Override
    public void player() {
        // Each call replaces the current item with the stored URL, so calling it again restarts
        // that URL from its default position. setUrl must come first or fromUri receives null.
        MediaItem mediaItem = MediaItem.fromUri(videoeUri);
        player.setMediaItem(mediaItem);
        player.prepare();//准备播放器进行播放。
        player.play();//开始播放。
    }

    @Override
    public void resume() {
        // Continues the item already prepared by player(). stop() only pauses, so the position is
        // kept between the two.
        player.play();
    }

    @Override
    public void stop() {
        player.pause();
    }

    @Override
    public void setUrl(String url) {
        videoeUri = url;
    }

    @Override
    public void screenshot(Context mContext) {
        // getBitmap copies the frame the TextureView is showing and returns null when its surface
        // is not yet available. saveBitmap reports that case with a toast.
        Bitmap bitmap = surfaceView.getBitmap();
        saveBitmap("screenshot.png",bitmap,mContext);
    }

    @Override
    public void mulitiple(float rate) {
        // The single-argument constructor changes speed only and keeps pitch at 1; for example,
        // 2.0f plays twice as fast. ExoPlayer requires a speed above zero.
        PlaybackParameters playbackParameters = new PlaybackParameters(rate);
        player.setPlaybackParameters(playbackParameters);
    }

    @Override
    public void setListener(IExoPlayerListener listener) {
        this.mIExoPlayerListener = listener;
    }

    // 固定后退10秒，参数未使用
    @Override
    public void seek(int time) {
        // Worked example: at 25000 ms the target is 25000 - 10000 = 15000 ms, reached through
        // CLOSEST_SYNC, so it may snap to a nearby sync frame.
        long currentPosition = player.getCurrentPosition();
        Log.e("wlj", "currentPosition:" + currentPosition);
        player.seekTo(currentPosition - 10000L);
    }

    @Override
    public void seek_flv(int time) {
        // Does no seeking itself: the int time is widened to long and handed to the listener, and
        // it is dropped when no listener is set.
        if (mIExoPlayerListener != null) {
            mIExoPlayerListener.onSeekTo_flv(time);
        }
    }

    //进行一个保存图片到本地的操作
    private void saveBitmap(String name, Bitmap bitmap,Context context) {
        if (bitmap == null) {
            Toast.makeText(context, "没有文件内容!", Toast.LENGTH_SHORT).show();
        } else {
            // Every screenshot uses the same name in this folder, so each save overwrites the
            // previous file.
            String path = context.getFilesDir() + "/images/";
            // fileIsExist creates a missing folder but still returns false, so the isDirectory
            // check is what lets the first save go ahead. On a fresh install the folder is made,
            // isDirectory returns true and the write proceeds; only a failed mkdirs reaches the
            // log branch.
            if (!fileIsExist(path) && !new File(path).isDirectory()) {
                Log.d("Save Bitmap", "TargetPath isn't exist");
            } else {
                File tagetFile = new File(path, name);
                FileOutputStream outStream = null;
                try {
                    outStream = new FileOutputStream(tagetFile);
                    // PNG is lossless, so the quality value 80 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 80, outStream);
                    outStream.flush();
                    outStream.close();
                    //回调将文件路径传回
                    mIExoPlayerListener.onPlayer_screenshot(tagetFile.getAbsolutePath());
                    Log.d("wlj", "The picture is save to your phone!");
                } catch (IOException e) {
                    e.printStackTrace();
                    // An empty path tells the listener the save failed.
                    mIExoPlayerListener.onPlayer_screenshot("");
                }
            }
        }
    }

    //如果文件夹不存在则重新创建
    Boolean fileIsExist(String path) {
        File tagetFile = new File(path);
        if (tagetFile.exists()) {
            return true;
        } else {
            tagetFile.mkdirs();
            return false;
        }

    }


}
