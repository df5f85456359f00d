package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.models.LiveStoreDetailModel;

import java.util.ArrayList;

/**
 * The store page's line to the person in charge: the telephone version's button and report, with
 * no extra key rows.
 */
public class LiveStoreDirectBossView extends LiveStoreDirectBossViewTel {
    public LiveStoreDirectBossView(Context context, LiveStoreDetailModel mModel, int hight, int type, IDirectBossViewCallBack dirctBoss) {
        super(context, mModel, hight, type, dirctBoss, new ArrayList<>());
    }

    /** The page is told when the line shows, and with the screenshot path when it is tapped. */
    public interface IDirectBossViewCallBack {
        void onDirectVisibilty();

        void onDirectClick(String imageDir);
    }
}
