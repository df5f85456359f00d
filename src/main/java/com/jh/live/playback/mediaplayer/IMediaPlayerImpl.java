/*
 * Drives an android.media.MediaPlayer that draws into a SurfaceView it creates, and reports
 * playback start and screenshot results to one IMediaPlayerListener. initPlayer must be called
 * first. Its SurfaceHolder callback then attaches the player to the surface once the view is
 * shown, and pauses it when the surface goes away. Playback is prepared asynchronously, so
 * player() and reset() return before video starts, and the listener hears of it from the prepared
 * callback. Screenshots are copied from the SurfaceView with PixelCopy and saved as PNG under the
 * app's files directory.
 */
package com.jh.live.playback.mediaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.PixelCopy;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class IMediaPlayerImpl implements IMediaPlayer, SurfaceHolder.Callback {

    private MediaPlayer mediaPlayer;

    private SurfaceHolder surfaceHolder;

    private SurfaceView surfaceView;

    private String url;

    private IMediaPlayerListener iMediaPlayerListener;

    /**
     * Holds the bitmap between the PixelCopy request and its completion callback, which then saves
     * it.
     */
    Bitmap mScreenBitmap = null;

    //mediaplayer
    private Context mContext;

    @Override
    public void initPlayer(Context mContext) {
        // Kept for the PixelCopy callback, which saves the screenshot with this context rather
        // than the one passed to screenshot().
        this.mContext = mContext;
        mediaPlayer = new MediaPlayer();
        surfaceView = new SurfaceView(mContext);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
    }

    @Override
    public View getMediaPlayer() {
        return surfaceView;

    }

    @Override
    public void player() {
        try {
            // MediaPlayer accepts a data source only in its idle state, so player() is meant for a
            // newly created player, and replaying goes through reset(). The URL must already be
            // set.
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            // IOException is rethrown unchecked, so a bad source reaches the caller as a
            // RuntimeException.
            throw new RuntimeException(e);
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                surfaceView.setVisibility(View.VISIBLE);//可见
                mediaPlayer.start();
                // The listener is called without a null check, so setListener must come before
                // preparation finishes.
                iMediaPlayerListener.onMediaPlayer_exo(true);
            }
        });
        // prepareAsync returns at once; start and the listener call happen later in onPrepared.
        mediaPlayer.prepareAsync();
    }

    @Override
    public void reset() {
        // Does nothing unless the video is playing; when it is, the same URL restarts from the
        // beginning.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            // reset returns the player to its idle state, which is why the data source and display
            // are set again before preparing.
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(url);
                mediaPlayer.setDisplay(surfaceHolder);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                        iMediaPlayerListener.onMediaPlayer_exo(true);

                    }
                });
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

    }

    @Override
    public void resume() {
        mediaPlayer.start();
    }

    @Override
    public void stop() {
        mediaPlayer.pause();
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            // After release the field is null. screenshot, mulitiple, seek and surfaceDestroyed
            // check for that, and a second release does nothing.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void setUrl(String url) {

        this.url = url;
        Log.e("wlj", "url:" + url);
    }

    @Override
    public boolean isPlayer() {
        // Reflects MediaPlayer's own flag, which is false while paused or still preparing.
        return mediaPlayer.isPlaying();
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
    public void screenshot(Context mContext) {
        if (mediaPlayer != null) {
            // Only a playing video is captured; otherwise nothing is saved and no callback is
            // made. The context argument is unused because the save uses the stored mContext.
            if (mediaPlayer.isPlaying()) {
                screenshot(surfaceView);
            }
        }

    }

    public void screenshot(SurfaceView surfaceView) {

        // PixelCopy is used because a SurfaceView's video is not drawn through the view hierarchy.
        // The bitmap matches the view's current size, so the view must be laid out, since
        // createBitmap rejects a zero width or height.
        mScreenBitmap = Bitmap.createBitmap(surfaceView.getWidth(),
                surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
        //OnPixelCopyFinishedListener监听截图是否成功
        PixelCopy.request(surfaceView, mScreenBitmap, new PixelCopy.OnPixelCopyFinishedListener() {
            // new Handler() binds this callback to the calling thread's Looper, so screenshot must
            // be called from a thread that has one, such as the main thread. Failed copies are
            // dropped without a callback.
            @Override
            public void onPixelCopyFinished(int copyResult) {
                //PixelCopy.SUCCESS：截图成功
                if (copyResult == PixelCopy.SUCCESS) {
                    saveBitmap("screenshot.png", mScreenBitmap,mContext);
                }
            }
        }, new Handler());

    }

    //进行一个保存图片到本地的操作
    private void saveBitmap(String name, Bitmap bitmap,Context context) {
        if (bitmap == null) {
            Toast.makeText(context, "没有文件内容!", Toast.LENGTH_SHORT).show();
        } else {
            // Every save writes screenshot.png in the same folder, replacing the previous capture.
            String path = context.getFilesDir() + "/images/";
            // Here fileIsExist returns the mkdirs result, so a missing folder is created and the
            // first save proceeds. Only a failed creation is logged, and that skips the listener
            // callback.
            if (!fileIsExist(path)) {
                Log.d("Save Bitmap", "TargetPath isn't exist");
            } else {
                File tagetFile = new File(path, name);
                FileOutputStream outStream = null;
                try {
                    outStream = new FileOutputStream(tagetFile);
                    // PNG is lossless, so the quality value 80 is ignored.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 80, outStream);
                    outStream.flush();
                    outStream.close();
                    iMediaPlayerListener.onMediaPlayer_screenshot(tagetFile.getAbsolutePath());
                    Log.d("wlj", "The picture is save to your phone!");
                } catch (IOException e) {
                    e.printStackTrace();
                    // An empty path signals failure to the listener.
                    iMediaPlayerListener.onMediaPlayer_screenshot("");
                } finally {
                    // Closes the stream when the write failed before the close in the try block. A
                    // second close on an already closed FileOutputStream does nothing.
                    if (outStream != null) {
                        try {
                            outStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        }
    }

    //如果文件夹不存在则重新创建
    Boolean fileIsExist(String path) {
        // Returns true if the folder already existed. A missing folder is created, and true is
        // returned only if that creation succeeded.
        File tagetFile = new File(path);
        if (tagetFile.exists()) {
            return true;
        } else {
            return tagetFile.mkdirs();
        }

    }

    @Override
    public void mulitiple(float rate) {
        if (mediaPlayer != null) {
            // Keeps the other current playback parameters and changes only the speed; for example,
            // 1.5f plays 50% faster.
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(rate));
        }
    }

    @Override
    public void setListener(IMediaPlayerListener listener) {
        this.iMediaPlayerListener = listener;
    }

    @Override
    public void seek(int time) {
        if (mediaPlayer != null) {
            // Only rewinds while playing; a paused or preparing player ignores the call.
            if (mediaPlayer.isPlaying()) {
                // time is a rewind in milliseconds, clamped at the start. At 30000 ms a time of
                // 10000 seeks to 20000, while at 8000 ms it gives -2000, which becomes 0.
                int duration = mediaPlayer.getCurrentPosition() - time;
                if (duration < 0) {
                    duration = 0;
                }
                mediaPlayer.seekTo(duration);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The surface exists only after the view is shown, so output is connected here rather than
        // in initPlayer.
        mediaPlayer.setDisplay(surfaceHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The player is paused, not released, when the surface goes away. surfaceCreated attaches
        // the new surface when the view returns, and resume() continues playback.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }


}
