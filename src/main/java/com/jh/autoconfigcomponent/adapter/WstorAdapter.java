/*
 * Inflates one layout for every row and hands each holder, item and position to the subclass's
 * setAdpetData to fill.
 */
package com.jh.autoconfigcomponent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over one row layout; subclasses fill each row through its holder.
 */
public abstract class WstorAdapter<T> extends RecyclerView.Adapter<WstoreViewHodle> {
    private final Context context;
    /**
     * Kept by reference, so outside changes show after a notify call; a null list gives zero rows.
     */
    private final List<T> data;
    private final int layoutId;

    public WstorAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    public abstract void setAdpetData(WstoreViewHodle hodle, T data, int i);

    @Override
    public WstoreViewHodle onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving attaching to the RecyclerView.
        return new WstoreViewHodle(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(WstoreViewHodle holder, int position) {
        setAdpetData(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
