/*
 * Plays a local video whose path comes in the "filePath" extra. startActivity packs the extra, and
 * onCreate builds a VideoView with media controls that starts playing at once.
 */
package com.jh.intelligentcommunicate.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.jh.fragment.JHFragmentActivity;

/**
 * Plays a downloaded video attachment.
 */
public class VideoPreviewWebActivity extends JHFragmentActivity {

    /**
     * Starting through this method keeps the extra key the same as the one onCreate reads.
     */
    public static void startActivity(Context context, String filePath) {
        Intent intent = new Intent(context, VideoPreviewWebActivity.class);
        intent.putExtra("filePath", filePath);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        // The path goes straight to the player; errors with it are left to VideoView's own
        // handling.
        videoView.setVideoPath(getIntent().getStringExtra("filePath"));
        videoView.start();
    }
}
