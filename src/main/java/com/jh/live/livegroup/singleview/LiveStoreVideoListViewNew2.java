/*
 * Lists a store's cameras in a horizontal strip. A tap hands the camera to the play area, and the
 * play area reports back the live id so the matching row is marked and scrolled into view.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.livegroup.adapter.LiveStoreListVideoAdapter;
import com.jh.live.livegroup.impl.ILiveStoreVideo;
import com.jh.live.livegroup.model.LiveStoreAllVideoModel;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.models.LiveStoreDetailModel;

import java.util.ArrayList;
import java.util.List;

/** A store's cameras under the play area: a tap plays that camera, and the one playing is marked. */
public class LiveStoreVideoListViewNew2 extends RecyclerView {
    private final List<LiveStoreVideoModel.Datas> cameras;
    private final LiveStoreListVideoAdapter adapter;

    public LiveStoreVideoListViewNew2(Context context, LiveStoreDetailModel model, LiveStoreAllVideoModel videos, final ILiveStoreVideo play, int width, int height) {
        super(context);
        // A null camera list becomes empty, so neither the adapter nor the id search sees null.
        cameras = videos.getDatas() == null ? new ArrayList<>() : videos.getDatas();
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new LiveStoreListVideoAdapter(context, cameras, model.getStoreIcon());
        // The position indexes the same list the adapter shows.
        adapter.setOnItemClickListener((view, position) -> play.setChangeUrl(cameras.get(position)));
        setAdapter(adapter);
    }

    public void setLiveVideoIndex(String liveId) {
        for (int i = 0; i < cameras.size(); i++) {
            // An empty or null id matches nothing. A row matches on its live id or camera id,
            // ignoring case. If several rows match, each is selected in turn and the last one
            // stays marked.
            if (!TextUtils.isEmpty(liveId) && (liveId.equalsIgnoreCase(cameras.get(i).getLiveId())
                    || liveId.equalsIgnoreCase(cameras.get(i).getIpcId()))) {
                adapter.setSelectedPosition(i);
                scrollToPosition(i);
            }
        }
    }
}
