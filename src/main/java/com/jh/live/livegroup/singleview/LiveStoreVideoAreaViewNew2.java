/*
 * Pages through a store's cameras, one player per camera in list order, so page position and
 * camera index agree. Turning the page stops every player and tells the list, by live id, which
 * camera is shown. The list in turn picks a camera through setChangeUrl, which moves the page and
 * so fires the same listener.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jh.live.livegroup.adapter.AllVideoTopAdapter;
import com.jh.live.livegroup.impl.ILiveStoreVideo;
import com.jh.live.livegroup.impl.ILiveStoreVideoList;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.livegroup.videoview.TencentVideoPlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's live cameras in the play area, one player a page, each on its camera's play address;
 * the camera list follows the page.
 */
public class LiveStoreVideoAreaViewNew2 extends ViewPager implements ILiveStoreVideo {
    private final List<LiveStoreVideoModel.Datas> cameras;
    private final List<TencentVideoPlayerView> players = new ArrayList<>();

    public LiveStoreVideoAreaViewNew2(Context context, List<LiveStoreVideoModel.Datas> cameras, final ILiveStoreVideoList list) {
        super(context);
        this.cameras = cameras;
        for (LiveStoreVideoModel.Datas camera : cameras) {
            TencentVideoPlayerView player = new TencentVideoPlayerView(context);
            player.setTitle(camera.getEquipmentTitle());
            // The player address wins; the video address is used only when the player address is
            // null or empty.
            player.setVideoPath(TextUtils.isEmpty(camera.getPlayerUrl()) ? camera.getVideoUrl() : camera.getPlayerUrl());
            players.add(player);
        }
        // The adapter gets a new list holding the same players, so pages line up with cameras.
        setAdapter(new AllVideoTopAdapter(context, null, new ArrayList<View>(players)));
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (TencentVideoPlayerView player : players) {
                    // Every player is stopped, not only the one on the old page, so nothing keeps
                    // playing off screen.
                    player.endLive();
                }
                list.setLiveVideoIndex(cameras.get(position).getLiveId());
            }
        });
    }

    @Override
    public void setChangeUrl(LiveStoreVideoModel.Datas camera) {
        // indexOf relies on Datas equality. A camera not in this list leaves the page where it is.
        int index = cameras.indexOf(camera);
        if (index >= 0) {
            setCurrentItem(index);
        }
    }

    /** Saves the shown camera's picture at path; false when nothing plays. */
    public boolean screenShot(String path) {
        // The size check covers an empty pager, where the current item is 0 but no player exists.
        return getCurrentItem() < players.size() && players.get(getCurrentItem()).getSnapshot(path);
    }

    public void stopPlayVideo() {
        for (TencentVideoPlayerView player : players) {
            player.endLive();
        }
    }
}
