/*
 * Shows the recorded videos' titles in the shared title list and turns a pick into a page change
 * of the play area; setVideoIndex carries page moves back.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.livegroup.impl.ILiveStorePlay;
import com.jh.live.livegroup.model.LiveStoreAllVideoModel;

import java.util.ArrayList;
import java.util.List;

/** The titles of a store's recorded videos under the play area. */
public class LiveStoreVideoLongListView2 extends LiveStorePlayTitleList {
    private final ILiveStorePlay play;

    public LiveStoreVideoLongListView2(Context context, List<LiveStoreAllVideoModel.VideoListBean> videos, ILiveStorePlay play, int width, int height) {
        super(context, titles(videos), width, height);
        this.play = play;
    }

    /**
     * Static because it runs inside the super call, before this object's fields are set; titles
     * keep the video order.
     */
    private static List<String> titles(List<LiveStoreAllVideoModel.VideoListBean> videos) {
        List<String> titles = new ArrayList<>();
        for (LiveStoreAllVideoModel.VideoListBean video : videos) {
            titles.add(video.getLibTitle());
        }
        return titles;
    }

    @Override
    void onPick(int position) {
        // Position is the video's index, which is also its page in the play area.
        play.changeVideo(position);
    }

    public void setVideoIndex(int index) {
        select(index);
    }
}
