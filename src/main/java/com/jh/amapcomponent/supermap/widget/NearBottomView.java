/*
 * Builds, in code, the map's bottom panel of nearby stores: a tabs row on top and a scrollable
 * store list below, hidden at first. setData fills the tabs and a refresh text, and
 * setPostionValue with a list fills one row per store. The tabs row toggles the list through
 * expand, which opens it only when there are rows and sizes it from the peek height. Refresh taps
 * go to onBottomClick, and store taps open the live component's store detail page.
 */
package com.jh.amapcomponent.supermap.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jh.amapcomponent.mapgroup.model.MapModel;
import com.jh.amapcomponent.supermap.mode.BottomBean;
import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.jh.publicintelligentsupersion.utils.TextUtil;

import java.util.List;

/**
 * The bar at the bottom of the map with the stores near by: its tabs (the lists the map layout
 * names), and the stores of the map's view, which open their detail page. A tap on the tabs opens
 * or closes the list (the list shows at most the peek height); the refresh text reloads the map.
 */
public class NearBottomView extends LinearLayout {

    /**
     * Called when the refresh text is tapped.
     */
    public interface onBottomClick {
        void onClick();
    }

    private final LinearLayout tabs;
    private final ScrollView scroll;
    private final LinearLayout list;
    private onBottomClick bottomClick;
    private int peekHeight;
    /**
     * True only while the list is shown; expand keeps it false when there are no rows.
     */
    private boolean expanded;
    private String mapId;
    private AreaDto area;

    public NearBottomView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        tabs = new LinearLayout(context);
        tabs.setGravity(Gravity.CENTER_VERTICAL);
        tabs.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab texts have no listeners of their own, so a tap on them reaches this row
                // and toggles the list.
                expand(!expanded);
            }
        });
        panel.addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scroll = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(VERTICAL);
        scroll.addView(list);
        scroll.setVisibility(GONE);
        panel.addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnBottomClick(onBottomClick bottomClick) {
        this.bottomClick = bottomClick;
    }

    public void setTabVisibility(int visibility) {
        tabs.setVisibility(visibility);
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
        // Re-runs expand so the list height follows the new peek height without changing its open
        // state.
        expand(expanded);
    }

    public void setMinHeight(int minHeight) {
        // This minimum height is also subtracted from the peek height when the list is sized.
        tabs.setMinimumHeight(minHeight);
    }

    private void expand(boolean expand) {
        // expand(true) with no rows stays collapsed.
        expanded = expand && list.getChildCount() > 0;
        scroll.setVisibility(expanded ? VISIBLE : GONE);
        if (peekHeight > 0) {
            // With peek 600 and a tabs minimum of 120, the list gets 480, so the whole panel is
            // the peek height. If the tabs minimum exceeds the peek, the list gets 0. A peek of 0
            // or less leaves the list's wrap-content height.
            scroll.getLayoutParams().height = Math.max(0, peekHeight - tabs.getMinimumHeight());
            scroll.requestLayout();
        }
    }

    /** The tabs: the names of the lists. */
    public void setData(List<BottomBean.ShowStoreSetting> settings) {
        // Cleared first, so repeated calls replace the tabs instead of adding to them.
        tabs.removeAllViews();
        for (BottomBean.ShowStoreSetting setting : settings) {
            // An empty name shows "附近".
            tabs.addView(text(TextUtils.isEmpty(setting.getName()) ? "附近" : setting.getName(), 15, Color.parseColor("#333333")));
        }
        // The refresh text is added after all tabs, so it is always last.
        TextView refresh = text("刷新", 13, Color.parseColor("#1377E3"));
        refresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomClick != null) {
                    bottomClick.onClick();
                }
            }
        });
        tabs.addView(refresh);
    }

    /** The map and area the stores are of. */
    public void setPostionValue(String mapId, AreaDto area) {
        // Only stored here.
        this.mapId = mapId;
        this.area = area;
    }

    /** The stores of the map's view. */
    public void setPostionValue(List<MapModel> stores, int storeListType, boolean isRefresh, String uuid) {
        // Each call replaces all rows.
        list.removeAllViews();
        for (final MapModel store : stores) {
            // Puts the address on a second line when there is one.
            TextView row = text(store.getEmName() + (TextUtils.isEmpty(store.getAddress()) ? "" : "\n" + store.getAddress()), 14, Color.parseColor("#333333"));
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looked up at tap time; if the live component is absent, the tap does
                    // nothing.
                    IStartLiveInterface live = (IStartLiveInterface) ImplerControl.getInstance()
                            .getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
                    if (live != null) {
                        live.startLiveStoreDetailActivityNew(AppSystem.getInstance().getAppId(), store.getAnnotationId(), store.getAppId(),
                                store.getOrdinateLat(), store.getOrdinateLon(), store.getEmImage(), 1, store.getEmName(), 0, store.getStoreSecTypeId());
                    }
                }
            });
            list.addView(row);
        }
        // Only a refresh re-runs expand, which collapses the panel when the new list is empty and
        // keeps it open otherwise.
        if (isRefresh) {
            expand(expanded);
        }
    }

    /**
     * Shared row and tab factory: the size is in sp, with 10 dp side padding and 5 dp top and
     * bottom padding.
     */
    private TextView text(String value, int size, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(size);
        view.setTextColor(color);
        int padding = TextUtil.dp2px(getContext(), 10);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        return view;
    }
}
