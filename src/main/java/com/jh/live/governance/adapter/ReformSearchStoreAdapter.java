/*
 * Lists store search results by name in a RecyclerView, one row per store. Each bind sets a new
 * click listener on the row's root view. That listener passes the row's store id and name to the
 * callback registered through setOnItemClickListener, and taps do nothing while no callback is
 * set. The list reference is kept rather than copied, so callers change its contents and then
 * notify the adapter.
 */
package com.jh.live.governance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.governance.net.ResGetStore;
import com.pelmedor.commonlib.livecom.databinding.ItemReformSearchStoreBinding;

import java.util.List;

/**
 * The stores found by name; tapping one hands its id and name on.
 */
public class ReformSearchStoreAdapter extends RecyclerView.Adapter<ReformSearchStoreAdapter.StoreHolder> {
    private Context context;
    private List<ResGetStore.ContentBean> list;
    private IOnItemClickListener onItemClickListener;

    public ReformSearchStoreAdapter(Context context, List<ResGetStore.ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(IOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public StoreHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoreHolder(ItemReformSearchStoreBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoreHolder holder, int position) {
        ResGetStore.ContentBean bean = list.get(position);
        holder.binding.tvSearchStoreName.setText(bean.getStoreName());
        // The bean is captured at bind time, so a recycled row always reports the store it
        // currently shows.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean.getStoreId(), bean.getStoreName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is requested.
        return list == null ? 0 : list.size();
    }

    static class StoreHolder extends RecyclerView.ViewHolder {
        ItemReformSearchStoreBinding binding;

        StoreHolder(ItemReformSearchStoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface IOnItemClickListener {
        void onItemClick(String storeId, String name);
    }
}
