/*
 * Splits the category filter view into two equal lists side by side. Trades come from group 0 and,
 * when a second group exists, markets come from group 1; both lists share one listener through
 * setList. select first clears the marks in both adapters and then marks the row in the adapter it
 * was given, so a choice in one list drops any mark in the other.
 */
package com.jh.live.views;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.jh.live.adapters.StoreFilterMarketAdapter;
import com.jh.live.adapters.StoreFilterTradeAdapter;
import com.jh.live.interfaces.IOnFilterItemClickListener;
import com.jh.live.views.dtos.LiveStoreFilterGroupItemDto;

import java.util.List;

/**
 * The trade filter: the trades (first group) beside the markets (second group); a tap on either
 * selects it there and reports it.
 */
public class StoreFilterTradeMarketSubView extends StoreFilterGategorySubView {

    private final ListView lv_market;
    private StoreFilterTradeAdapter mTradeAdapter;
    private StoreFilterMarketAdapter mMarketAdapter;

    public StoreFilterTradeMarketSubView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // Width 0 with weight 1 on both lists shares the horizontal row equally.
        lv_list.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        lv_market = new ListView(context);
        addView(lv_market, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    @Override
    public void setData(List<LiveStoreFilterGroupItemDto> data, IOnFilterItemClickListener listener) {
        if (data == null || data.size() == 0) {
            return;
        }
        mTradeAdapter = new StoreFilterTradeAdapter(getContext(), data.get(0).getDataKeyValue());
        setList(lv_list, mTradeAdapter, listener);
        // With a single group the market list gets no adapter, and mMarketAdapter keeps its
        // earlier value, which is null on a first call.
        if (data.size() > 1) {
            mMarketAdapter = new StoreFilterMarketAdapter(getContext(), data.get(1).getDataKeyValue());
            setList(lv_market, mMarketAdapter, listener);
        }
    }

    @Override
    protected void select(BaseAdapter adapter, int position) {
        reload();
        // The adapter is compared by reference; any adapter that is not the trade one takes the
        // market branch.
        if (adapter == mTradeAdapter) {
            mTradeAdapter.setSelected(position);
        } else {
            mMarketAdapter.setSelected(position);
        }
    }

    @Override
    public void reload() {
        if (mTradeAdapter != null) {
            mTradeAdapter.clearSelected();
        }
        if (mMarketAdapter != null) {
            mMarketAdapter.clearSelected();
        }
    }
}
