/*
 * Generic RecyclerView adapter whose rows all share one layout. onCreateViewHolder inflates
 * layoutId into a BaseRecycleHolder. onBindViewHolder passes the row's item and position to the
 * subclass's onBindData, and the row count is the list size. The list is held by reference, not
 * copied, so changes made to it from outside need a notify call.
 */
package com.jh.publicintelligentsupersion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows all use one layout; subclasses fill a row in onBindData.
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseRecycleHolder> {
    protected Context context;
    protected List<T> datas;
    protected int layoutId;

    public BaseRecycleAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        // A null list is replaced by an empty one, so getItemCount and binding never meet null.
        this.datas = datas == null ? new ArrayList<>() : datas;
        this.layoutId = layoutId;
    }

    /**
     * Shows the given rows instead of the current ones; null shows none.
     */
    public void setData(List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        // Refreshes every row at once, with no per-item change animations.
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return datas;
    }

    @Override
    public BaseRecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because RecyclerView attaches the row itself; the parent
        // still supplies layout params.
        return new BaseRecycleHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecycleHolder holder, int position) {
        onBindData(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    protected abstract void onBindData(BaseRecycleHolder holder, T t, int position);
}
