/*
 * Binds a list of items to a list view: setLists swaps in a new list and redraws. getView inflates
 * a row only when no recycled one is given, keeps a CommonViewHolder in the row's tag, and hands
 * that holder and the position to the subclass's fillData.
 */
package com.jh.qgp.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over a list of items, each row inflated from one layout and filled by the subclass.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> lists;
    private final int layoutId;

    /**
     * The layout id is fixed for the adapter's life, so every row has the same layout.
     */
    public CommonAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public void setLists(List<T> lists) {
        // The list is kept by reference, so later changes to it show only after another
        // notifyDataSetChanged.
        this.lists = lists;
        notifyDataSetChanged();
    }

    public abstract void fillData(CommonViewHolder holder, int position);

    @Override
    public int getCount() {
        // With no list set yet, the view shows zero rows rather than failing.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public T getItem(int position) {
        // Expects setLists to have been called with a non-null list, since getCount reports rows
        // only then.
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing false for attachToRoot lets the list view add the row itself while the
            // parent's layout params still apply.
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            // The holder is made once per inflated row, so the view lookups it caches are reused
            // each time the row is recycled.
            convertView.setTag(new CommonViewHolder(convertView));
        }
        fillData((CommonViewHolder) convertView.getTag(), position);
        return convertView;
    }
}
