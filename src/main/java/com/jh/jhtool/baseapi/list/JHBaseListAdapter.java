package com.jh.jhtool.baseapi.list;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list or grid adapter that inflates an item layout per row and hands the row's views to
 * onBindData. With several layouts, getItemViewType chooses the layout (index into them).
 */
public abstract class JHBaseListAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mData;
    private final int[] layoutIds;

    public JHBaseListAdapter(Context context, List<T> data, int layoutId) {
        this(context, data, new int[]{layoutId});
    }

    public JHBaseListAdapter(Context context, List<T> data, int[] layoutIds) {
        this.mContext = context;
        this.mData = data;
        this.layoutIds = layoutIds;
    }

    public abstract void onBindData(ViewHolder viewHolder, T item, int position, boolean isLast);

    /**
     * Removes the items from the data and returns where the item at position stands afterwards:
     * -1 when position held none or that item was removed.
     */
    protected int removeKeepingPosition(List<T> items, int position) {
        T kept = position >= 0 && position < mData.size() ? mData.get(position) : null;
        mData.removeAll(items);
        return kept == null ? -1 : mData.indexOf(kept);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return layoutIds.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layoutIds[getItemViewType(position)], parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        onBindData(holder, getItem(position), position, position == getCount() - 1);
        return convertView;
    }

    /** The views of one row, looked up once. */
    public static class ViewHolder {
        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }

        public <V extends View> V getView(int id, Class<V> type) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return type.cast(view);
        }
    }
}
