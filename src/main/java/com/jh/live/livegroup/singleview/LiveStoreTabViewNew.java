/*
 * Builds a row of equal-width text tabs from section titles and reports each tap, by tab position,
 * to the listener set with setOnItemClickListener. The owner pairs tabs with sections by calling
 * addbindView in tab order, then finds a tab's section with getBindView. setSelected only
 * recolours, so the owner must call it to keep the marked tab in step with scrolling.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.live.adapters.LiveStoreDetailTabAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto;

import java.util.ArrayList;
import java.util.List;

/**
 * The store page's tab strip: one tab per shown section title, the first selected; each tab is
 * bound to the section it scrolls to.
 */
public class LiveStoreTabViewNew extends ALiveStoreView {
    private LinearLayout strip;
    /**
     * Sections in the order they were bound; position i belongs to tab i.
     */
    private final List<View> bindViews = new ArrayList<>();
    private LiveStoreDetailTabAdapter.OnGridClick onItemClick;

    public LiveStoreTabViewNew(Context context, int hight, int type, List<ResLiveStoreNewDetailDto.SectionTitles> titles) {
        super(context);
        this.hight = hight;
        this.type = type;
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, dp2px(context, 40)));
        for (ResLiveStoreNewDetailDto.SectionTitles title : titles) {
            // Read before the tab is added, so it equals the tab's position: the third title gets
            // 2.
            final int index = strip.getChildCount();
            TextView tab = new TextView(context);
            tab.setOnClickListener(v -> {
                // Taps made before a listener is set are dropped.
                if (onItemClick != null) {
                    onItemClick.onItemClick(index);
                }
            });
            tab.setGravity(Gravity.CENTER);
            tab.setText(title.getTitle());
            // Zero width with weight 1 splits the strip evenly, so with four titles each tab takes
            // a quarter.
            strip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // With no titles the loop in setSelected has nothing to colour.
        setSelected(0);
    }

    public void setSelected(int index) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            ((TextView) strip.getChildAt(i)).setTextColor(i == index ? Color.parseColor("#428BFE") : Color.parseColor("#333333"));
        }
    }

    public void setOnItemClickListener(LiveStoreDetailTabAdapter.OnGridClick click) {
        onItemClick = click;
    }

    /** Binds the next tab to a section. */
    public void addbindView(View view) {
        bindViews.add(view);
    }

    public View getBindView(int index) {
        // Indexes at or past the number of bound sections give null, for example tab 3 when only
        // three sections were bound.
        return index < bindViews.size() ? bindViews.get(index) : null;
    }

    public int getItemCount() {
        return strip.getChildCount();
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
