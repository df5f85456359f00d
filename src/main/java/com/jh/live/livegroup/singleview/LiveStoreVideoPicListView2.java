/*
 * Shows the pictures' titles in the shared title list and turns a pick into a page change of the
 * picture area; setPicIndex carries page moves back.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.livegroup.impl.ILiveStorePlay;
import com.jh.live.livegroup.model.LiveStoreAllVideoModel;

import java.util.ArrayList;
import java.util.List;

/** The titles of a store's pictures under the play area. */
public class LiveStoreVideoPicListView2 extends LiveStorePlayTitleList {
    private final ILiveStorePlay play;

    public LiveStoreVideoPicListView2(Context context, List<LiveStoreAllVideoModel.ImageListBean> images, ILiveStorePlay play, int width, int height) {
        super(context, titles(images), width, height);
        this.play = play;
    }

    /**
     * Static because it runs inside the super call, before this object's fields are set; titles
     * keep the picture order.
     */
    private static List<String> titles(List<LiveStoreAllVideoModel.ImageListBean> images) {
        List<String> titles = new ArrayList<>();
        for (LiveStoreAllVideoModel.ImageListBean image : images) {
            titles.add(image.getLibTitle());
        }
        return titles;
    }

    @Override
    void onPick(int position) {
        // Position is the picture's index, which is also its page in the picture area.
        play.changePic(position);
    }

    public void setPicIndex(int index) {
        select(index);
    }
}
