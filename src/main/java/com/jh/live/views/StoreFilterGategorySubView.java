/*
 * Shows a white list of the first group's entries through StoreFilterGategoryAdapter. A tap marks
 * the row selected and reports its name, value and type to the listener. reload clears the
 * selection only after setData has made an adapter.
 */
package com.jh.live.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jh.live.adapters.StoreFilterGategoryAdapter;
import com.jh.live.interfaces.IOnFilterItemClickListener;
import com.jh.live.tasks.dtos.results.ResLiveStoreFilterKeyValue;
import com.jh.live.views.dtos.LiveStoreFilterGroupItemDto;

import java.util.List;

/**
 * A one-level filter: the first group's entries; a tap selects one and reports it.
 */
public class StoreFilterGategorySubView extends LinearLayout {

    protected final ListView lv_list;
    private StoreFilterGategoryAdapter mAdapter;

    public StoreFilterGategorySubView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        lv_list = new ListView(context);
        addView(lv_list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(List<LiveStoreFilterGroupItemDto> data, final IOnFilterItemClickListener listener) {
        // Null or empty data leaves the list as it was, including any earlier adapter. Only group
        // 0 is shown; later groups are ignored.
        if (data == null || data.size() == 0) {
            return;
        }
        mAdapter = new StoreFilterGategoryAdapter(getContext(), data.get(0).getDataKeyValue());
        setList(lv_list, mAdapter, listener);
    }

    protected void setList(final ListView list, final BaseAdapter adapter, final IOnFilterItemClickListener listener) {
        list.setAdapter(adapter);
        // The listener is called on every tap, even on the row already selected, so it must not be
        // null.
        list.setOnItemClickListener((parent, view, position, id) -> {
            select(adapter, position);
            // This cast needs the adapter's items to be ResLiveStoreFilterKeyValue.
            ResLiveStoreFilterKeyValue item = (ResLiveStoreFilterKeyValue) adapter.getItem(position);
            listener.onFilterItemClick(item.getName(), item.getValue(), item.getType());
        });
    }

    protected void select(BaseAdapter adapter, int position) {
        mAdapter.setSelected(position);
    }

    public void reload() {
        // Before setData there is no adapter, so reload does nothing.
        if (mAdapter != null) {
            mAdapter.clearSelected();
        }
    }
}
