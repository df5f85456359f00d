/*
 * Shows one page per TabItem. Each page is a vertical RecyclerView list of that tab's Items, run
 * by its own GoveAreaItemAdapter. When an Item on a page is tapped, the tab records it as its
 * current item and the whole TabItem goes to the listener set through setOnItemClickListener, so
 * the caller learns both the tab and the choice. That listener must be set before any tap, because
 * the click path calls it directly.
 */
package com.jh.einfo.settledIn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.einfo.R;
import com.jh.einfo.settledIn.entity.areabean.Item;
import com.jh.einfo.settledIn.entity.areabean.TabItem;

import java.util.List;

public class CascadeAdapter extends RecyclerView.Adapter<CascadeAdapter.ViewHolder> {
    private List<TabItem> addressList;
    private Context context;

    public CascadeAdapter(Context context, List<TabItem> addressList) {
        this.context = context;
        this.addressList = addressList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.tanghy_view_cascade_dialog_content_layout, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Each bind builds a new layout manager and inner adapter, so a recycled page never keeps
        // the Items of the tab it showed before.
        TabItem addressItem = addressList.get(position);
        holder.list.setLayoutManager(new LinearLayoutManager(context));
        GoveAreaItemAdapter adapter = new GoveAreaItemAdapter(context, addressItem.getData());
        adapter.setOnItemClickListener(new GoveAreaItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Item item) {
                // The chosen Item is stored on the tab before the callback, so the listener can
                // read it back as the TabItem's current item.
                addressItem.setCurrentItem(item);
                onItemClick.onItemClick(addressItem);
            }
        });
        holder.list.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView list;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            list = itemView.findViewById(R.id.list);
        }
    }
    /**
     * Read at click time rather than at bind time, so a listener set after pages were bound still
     * receives their taps.
     */
    private OnItemClickListener onItemClick;

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClickListener {
        void onItemClick(TabItem item);
    }

}
