/*
 * Serves as the camera pager for the all-play section. It adds nothing to the base pager and takes
 * the same camera list and list callback.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.livegroup.impl.ILiveStoreVideoList;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import java.util.List;

/**
 * The play area's camera pages of the all-play section.
 */
public class LiveStoreVideoAreaViewNew extends LiveStoreVideoAreaViewNew2 {
    public LiveStoreVideoAreaViewNew(Context context, List<LiveStoreVideoModel.Datas> cameras, ILiveStoreVideoList list) {
        super(context, cameras, list);
    }
}
