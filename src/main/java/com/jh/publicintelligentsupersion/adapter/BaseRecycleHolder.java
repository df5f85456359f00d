/*
 * Row holder that caches findViewById results by id in a SparseArray, so repeated lookups of a
 * found view cost one array read.
 */
package com.jh.publicintelligentsupersion.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row's holder that finds its views by id once and keeps them.
 */
public class BaseRecycleHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseRecycleHolder(View itemView) {
        super(itemView);
    }

    public View getItemView() {
        return itemView;
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            // An id missing from the row stores null, so the next call searches the row again.
            views.put(id, view);
        }
        return view;
    }

    public <V extends View> V getView(int id, Class<V> type) {
        // type.cast throws ClassCastException when the view is of another type, while a null view
        // passes through as null.
        return type.cast(getView(id));
    }
}
