package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto;

import java.util.List;

/**
 * The store page's tab strip: one tab per shown section title, the first selected.
 */
public class LiveStoreTabViewNew extends ALiveStoreView {
    private LinearLayout strip;

    public LiveStoreTabViewNew(Context context, int hight, int type, List<ResLiveStoreNewDetailDto.SectionTitles> titles) {
        super(context);
        this.hight = hight;
        this.type = type;
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, dp2px(context, 40)));
        for (ResLiveStoreNewDetailDto.SectionTitles title : titles) {
            TextView tab = new TextView(context);
            tab.setGravity(Gravity.CENTER);
            tab.setText(title.getTitle());
            strip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setSelected(0);
    }

    public void setSelected(int index) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            ((TextView) strip.getChildAt(i)).setTextColor(i == index ? Color.parseColor("#428BFE") : Color.parseColor("#333333"));
        }
    }

    @Override
    public void onViewCreate() {
    }

    @Override
    public void onViewResume() {
    }

    @Override
    public void onViewStop() {
    }

    @Override
    public void onViewDestory() {
    }
}
