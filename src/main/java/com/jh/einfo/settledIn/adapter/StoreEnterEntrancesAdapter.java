/*
 * Backs a ListView with StoreEnterEntranceDto rows, each shown as its name in the single-TextView
 * district item layout. Data is appended through addData, which refreshes the view.
 */
package com.jh.einfo.settledIn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jh.einfo.R;
import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 入驻入口列表：每行一个可入驻的门店类型
 */
public class StoreEnterEntrancesAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Owned by the adapter: addData copies entries in, so later changes to the caller's list do
     * not show here.
     */
    private final List<StoreEnterEntranceDto> list = new ArrayList<>();

    public StoreEnterEntrancesAdapter(Context context) {
        this.mContext = context;
    }

    public void addData(List<StoreEnterEntranceDto> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the view itself; following it with addData, which does, refreshes the view
     * once with the new rows.
     */
    public void clearData() {
        list.clear();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public StoreEnterEntranceDto getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, and the cast below relies on the item layout's root being a
        // TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_district, parent, false);
        }
        ((TextView) convertView).setText(getItem(position).getName());
        return convertView;
    }
}
