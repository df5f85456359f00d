package com.jh.live.livegroup.singleview;

import android.content.Context;

import com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto;

import java.util.List;

/**
 * The tab strip of the older store page (the same strip as the new page's).
 */
public class LiveStoreTabView extends LiveStoreTabViewNew {
    public LiveStoreTabView(Context context, int hight, int type, List<ResLiveStoreNewDetailDto.SectionTitles> titles) {
        super(context, hight, type, titles);
    }
}
