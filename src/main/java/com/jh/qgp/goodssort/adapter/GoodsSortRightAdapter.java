/*
 * Binds the second-level categories of the chosen first-level category to plain text rows. A
 * caller swaps the list through notifyDataChanged, which also triggers the redraw. A null list
 * counts as empty.
 */
package com.jh.qgp.goodssort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jh.qgp.goodssort.dto.SecondCategory;
import com.pelmedor.commonlib.qgpgoodssortcomponent.R;

import java.util.List;

/**
 * 所选一级分类下的二级分类
 */
public class GoodsSortRightAdapter extends BaseAdapter {
    private Context mContext;
    private List<SecondCategory> mList;

    public GoodsSortRightAdapter(Context context, List<SecondCategory> list, String shopId) {
        mContext = context;
        mList = list;
    }

    public void notifyDataChanged(List<SecondCategory> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Has no bounds check, unlike getCount, so the position must be below getCount and the
        // list must be non-null.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when the list view offers none to recycle.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.qgp_item_sort_right, parent, false);
        }
        ((TextView) convertView).setText(mList.get(position).getName());
        return convertView;
    }
}
