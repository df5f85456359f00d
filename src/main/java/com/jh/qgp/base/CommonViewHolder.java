package com.jh.qgp.base;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds a list row and the views found in it by id.
 */
public class CommonViewHolder {
    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public CommonViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public View findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
