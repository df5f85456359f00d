/*
 * Builds a row of equal-width filter tabs from a filter answer and keeps them in mTabs to relay
 * their events. setData must run first with the shared sub view, since each tab is given it to
 * show its panel. Opening a tab closes the others and then tells the tab listener. Choosing an
 * entry is passed to every tab and then to the item listener. reload and clearSelected act on
 * every tab.
 */
package com.jh.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.jh.live.contants.LiveComContants;
import com.jh.live.interfaces.IOnFilterItemClickListener;
import com.jh.live.interfaces.IOnFilterTabItemClickListener;
import com.jh.live.tasks.dtos.results.ResLiveStoreFilterDto;
import com.jh.live.tasks.dtos.results.ResLiveStoreFilterKeyValue;
import com.jh.live.tasks.dtos.results.ResLiveStoreStreet;
import com.jh.live.views.dtos.LiveStoreFilterGroupItemDto;

import java.util.ArrayList;
import java.util.List;

/**
 * The store list's filter bar: one tab for each filter that the answer shows, side by side. A tab
 * opens its panel in the sub view and closes the other tabs; a choice renames the open tab and is
 * handed on to the listener.
 */
public class LiveStoreListFilterView extends LinearLayout implements IOnFilterItemClickListener, IOnFilterTabItemClickListener {

    /**
     * Told after any tab is clicked, once the other tabs are closed.
     */
    public interface OnTabClickListener {
        void onTabClick();
    }

    /**
     * Holds the tabs added by setData, in display order. It is emptied each time setData runs.
     */
    private final List<LiveStoreListFilterItemView> mTabs = new ArrayList<>();
    private IOnFilterItemClickListener mItemClickListener;
    private OnTabClickListener mTabClickListener;

    public LiveStoreListFilterView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public LiveStoreListFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnFilterItemClickListener(IOnFilterItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mTabClickListener = listener;
    }

    /**
     * Lays the tabs out anew from the answer, in the order of the filter types.
     */
    public void setData(LiveStoreListFilterSubView subView, ResLiveStoreFilterDto dto) {
        // Both the child views and mTabs are cleared, so repeated calls don't stack old tabs.
        removeAllViews();
        mTabs.clear();
        addTab(subView, LiveComContants.FILTER_TYPE_CATEGORY, dto.isCategoryShow(), group(dto.getCategoryName(), dto.getCategoryData()));
        addTab(subView, LiveComContants.FILTER_TYPE_AREA_NEARBY, dto.isAreaShow(), group(dto.getAreaName(), dto.getAreaData()));
        // The trade tab holds up to two groups: trade first, then market when market data exists.
        // Either group alone still makes the tab.
        List<LiveStoreFilterGroupItemDto> trade = group(dto.getTradeName(), dto.getTradeData());
        if (dto.getMarketData() != null) {
            trade.add(new LiveStoreFilterGroupItemDto(dto.getMarketName(), dto.getMarketData()));
        }
        addTab(subView, LiveComContants.FILTER_TYPE_TRADE_MARKET, dto.isTradeShow(), trade);
        addTab(subView, LiveComContants.FILTER_TYPE_GRADE, dto.isGradeShow(), group(dto.getGradeName(), dto.getGradeData()));
        addTab(subView, LiveComContants.FILTER_TYPE_BUSINESS_STATE, dto.isBusinessStateShow(), group(dto.getBusinessStateName(), dto.getBusinessStateData()));
        addTab(subView, LiveComContants.FILTER_TYPE_FOOD_INDEX, dto.isFoodIndexShow(), group(dto.getFoodIndexName(), dto.getFoodIndexData()));
        addTab(subView, LiveComContants.FILTER_TYPE_FEATURES_RELAT, dto.isFeaturesRelatShow(), group(dto.getFeaturesRelatName(), dto.getFeaturesRelatData()));
        addTab(subView, LiveComContants.FILTER_TYPE_OPERATE, dto.isOperateShow(), group(dto.getOperateName(), dto.getOperateData()));
        addTab(subView, LiveComContants.FILTER_TYPE_LABEL, dto.isLabelShow(), group(dto.getLabelName(), dto.getLabelData()));
        addTab(subView, LiveComContants.FILTER_TYPE_RISK_LEVEL, dto.isRiskLevelShow(), group(dto.getRiskLevelName(), dto.getRiskLevelData()));
    }

    /**
     * Yields an empty list when data is null, which makes addTab skip that tab. An empty but
     * non-null list still yields one group.
     */
    private List<LiveStoreFilterGroupItemDto> group(String name, List<ResLiveStoreFilterKeyValue> data) {
        List<LiveStoreFilterGroupItemDto> groups = new ArrayList<>();
        if (data != null) {
            groups.add(new LiveStoreFilterGroupItemDto(name, data));
        }
        return groups;
    }

    private void addTab(LiveStoreListFilterSubView subView, int type, boolean show, List<LiveStoreFilterGroupItemDto> data) {
        // A tab is added only when the answer flags it as shown and it has at least one group.
        if (!show || data.isEmpty()) {
            return;
        }
        LiveStoreListFilterItemView tab = new LiveStoreListFilterItemView(getContext());
        // The filter type is stored on the tab as a string tag.
        tab.setTag(String.valueOf(type));
        tab.setLiveStoreListFilterSubView(subView);
        tab.setOnFilterTabItemClickListener(this);
        tab.setOnFilterItemClickListener(this);
        // Width 0 with weight 1 splits the row equally among the shown tabs; with four tabs, each
        // takes a quarter.
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tab.setData(data, type);
        mTabs.add(tab);
    }

    /**
     * Clears the choices of every panel and gives the tabs their first titles again.
     */
    public void reload() {
        // On each tab, setUnSelected runs before reload.
        for (LiveStoreListFilterItemView tab : mTabs) {
            tab.setUnSelected();
            tab.reload();
        }
    }

    public void clearSelected() {
        for (LiveStoreListFilterItemView tab : mTabs) {
            tab.setUnSelected();
        }
    }

    @Override
    public void onFilterTabItemClick(LiveStoreListFilterItemView clicked) {
        // The clicked tab is left as it is and every other tab is closed.
        for (LiveStoreListFilterItemView tab : mTabs) {
            if (tab != clicked) {
                tab.setUnSelected();
            }
        }
        if (mTabClickListener != null) {
            mTabClickListener.onTabClick();
        }
    }

    @Override
    public void onFilterItemClick(String name, String value, int type) {
        // Every tab is handed the chosen name through changeTabName before the item listener hears
        // of the choice.
        for (LiveStoreListFilterItemView tab : mTabs) {
            tab.changeTabName(name);
        }
        if (mItemClickListener != null) {
            mItemClickListener.onFilterItemClick(name, value, type);
        }
    }

    @Override
    public void onFilterItemClick(String name, ArrayList<ResLiveStoreStreet> streets) {
        // A street choice closes every tab, the open one included, and no tab is renamed here.
        clearSelected();
        if (mItemClickListener != null) {
            mItemClickListener.onFilterItemClick(name, streets);
        }
    }
}
