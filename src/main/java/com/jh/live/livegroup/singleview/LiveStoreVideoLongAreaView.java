/*
 * Pages through a store's recorded videos, one player per video in list order. A page turn stops
 * every player and moves the title list to that position, and changeVideo lets the list turn the
 * page. Full screen is a flag kept here: any player's full-screen button flips it and tells the
 * callback, and back leaves full screen before anything else.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.jh.live.livegroup.impl.ILiveStorePlayList;
import com.jh.live.livegroup.model.LiveStoreAllVideoModel;
import com.jh.live.livegroup.videoview.TencentVideoPlayerView;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's recorded videos in the play area, one player a page; the list under it follows the
 * page, and a player's full-screen button switches the page to full screen and back.
 */
public class LiveStoreVideoLongAreaView extends ViewPager {
    private final ArrayList<TencentVideoPlayerView> videoViews = new ArrayList<>();
    private final ILivePlayerViewNewCallback playCall;
    /**
     * Holds only what was last asked of the callback; it starts false.
     */
    private boolean isFullScreen;

    public LiveStoreVideoLongAreaView(Context context, List<LiveStoreAllVideoModel.VideoListBean> videos, final ILiveStorePlayList list, ILivePlayerViewNewCallback playCall) {
        super(context);
        this.playCall = playCall;
        for (LiveStoreAllVideoModel.VideoListBean video : videos) {
            TencentVideoPlayerView player = new TencentVideoPlayerView(context);
            player.setTitle(video.getLibTitle());
            player.setDefImage(video.getLibImage());
            player.setVideoPath(video.getLibUrl());
            // Each button toggles from the shared flag, so any player's button leaves full screen
            // when it is on.
            player.setOnClickChangeFull(() -> changeFullScreen(!isFullScreen));
            videoViews.add(player);
        }
        // The adapter gets a new list holding the same players, so pages match videos by position.
        setAdapter(new com.jh.live.livegroup.adapter.AllVideoTopAdapter(context, null, new ArrayList<View>(videoViews)));
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                stopPlayVideo();
                list.setVideoIndex(position);
            }
        });
    }

    private void changeFullScreen(boolean full) {
        isFullScreen = full;
        // With no callback, only the flag changes.
        if (playCall != null) {
            playCall.changeFullScreen(full);
        }
    }

    /**
     * Returns the field itself, so callers see, and can change, the live list.
     */
    public ArrayList<TencentVideoPlayerView> getVideoViews() {
        return videoViews;
    }

    public void changeVideo(int pos) {
        // A change of page runs the page listener, which stops playback and updates the title
        // list.
        setCurrentItem(pos);
    }

    public void pausePlayVideo() {
        // Guards the empty pager, where the current item is 0 but no player exists.
        if (getCurrentItem() < videoViews.size()) {
            videoViews.get(getCurrentItem()).pauseLive();
        }
    }

    public void stopPlayVideo() {
        for (TencentVideoPlayerView player : videoViews) {
            player.endLive();
        }
    }

    /** Back leaves full screen first. */
    public boolean onKeyGoBack() {
        if (isFullScreen) {
            changeFullScreen(false);
            return true;
        }
        return false;
    }
}
