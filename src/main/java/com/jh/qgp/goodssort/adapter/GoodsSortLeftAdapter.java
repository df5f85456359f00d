/*
 * Binds category names to rows of the left list and highlights one row by index. It serves as the
 * card page's first-level list and as the drawer's combined list, in which the open category's
 * children sit directly under it. A caller replaces the list through notifyDataChanged and moves
 * the highlight through setposition.
 */
package com.jh.qgp.goodssort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jh.qgp.goodssort.dto.BaseCategorySDTO;
import com.pelmedor.commonlib.qgpgoodssortcomponent.R;

import java.util.List;

/**
 * 分类列表（卡片式的一级分类，抽屉式的一级和展开的二级），选中项高亮
 */
public class GoodsSortLeftAdapter extends BaseAdapter {
    private Context mContext;
    private List<? extends BaseCategorySDTO> mList;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is lit until set, and -1
     * lights no row.
     */
    private int position;

    public GoodsSortLeftAdapter(Context context, List<? extends BaseCategorySDTO> list) {
        mContext = context;
        mList = list;
    }

    public void notifyDataChanged(List<? extends BaseCategorySDTO> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw by itself, so the caller must follow it with a refresh; the drawer calls it
     * just before notifyDataChanged.
     */
    public void setposition(int position) {
        this.position = position;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null past the end instead of throwing, so click handlers can check the result.
        return position < getCount() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.qgp_item_sort_left, parent, false);
        }
        // The row layout's root must be a TextView, since the recycled view is cast directly.
        TextView name = (TextView) convertView;
        name.setText(mList.get(position).getName());
        // Set on every bind, so a recycled row never keeps an earlier row's highlight.
        name.setActivated(position == this.position);
        return convertView;
    }
}
