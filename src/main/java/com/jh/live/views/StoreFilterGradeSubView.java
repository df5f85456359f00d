/*
 * Builds one grade list on the category filter view. setData turns group 0's key-value rows into a
 * StoreFilterGradeAdapter for lv_list, select marks a row in that adapter, and reload clears the
 * mark.
 */
package com.jh.live.views;

import android.content.Context;
import android.widget.BaseAdapter;

import com.jh.live.adapters.StoreFilterGradeAdapter;
import com.jh.live.interfaces.IOnFilterItemClickListener;
import com.jh.live.views.dtos.LiveStoreFilterGroupItemDto;

import java.util.List;

/**
 * The grade filter: the one-level list with the grades' rows.
 */
public class StoreFilterGradeSubView extends StoreFilterGategorySubView {

    private StoreFilterGradeAdapter mAdapter;

    public StoreFilterGradeSubView(Context context) {
        super(context);
    }

    @Override
    public void setData(List<LiveStoreFilterGroupItemDto> data, IOnFilterItemClickListener listener) {
        // Null or empty data returns early and keeps any earlier adapter; groups after the first
        // are never read.
        if (data == null || data.size() == 0) {
            return;
        }
        mAdapter = new StoreFilterGradeAdapter(getContext(), data.get(0).getDataKeyValue());
        setList(lv_list, mAdapter, listener);
    }

    @Override
    protected void select(BaseAdapter adapter, int position) {
        // The adapter argument is not consulted, since mAdapter is the only list; it exists only
        // after a non-empty setData.
        mAdapter.setSelected(position);
    }

    @Override
    public void reload() {
        if (mAdapter != null) {
            mAdapter.clearSelected();
        }
    }
}
