/*
 * Binds the stores found by an area search into a RecyclerView, one row per OverdueBean, showing
 * the name, the address and an overdue count. getList and setList expose and swap the list without
 * notifying, so the caller refreshes the view afterwards. Tapping a row starts
 * HealthStorePersonListActivity with that store's id, name and overdue flag.
 */
package com.jh.employeefiles.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.employeefiles.R;
import com.jh.employeefiles.activitys.HealthStorePersonListActivity;
import com.jh.employeefiles.tasks.bean.OverdueBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The stores found by the area search; a store opens its people.
 */
public class HealthSearchStoreAdapter extends RecyclerView.Adapter<HealthSearchStoreAdapter.Holder> {
    private Context context;
    /**
     * Swapped by reference in setList; getItemCount and binding read whatever list is current.
     */
    private List<OverdueBean> list = new ArrayList<>();

    public HealthSearchStoreAdapter(Context context) {
        this.context = context;
    }

    public List<OverdueBean> getList() {
        return list;
    }

    public void setList(List<OverdueBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_health_search_store, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The click listener captures this bean, so each row opens the store it was bound with,
        // even after the holder is reused.
        final OverdueBean bean = list.get(position);
        holder.name.setText(bean.getStoreName());
        holder.address.setText(bean.getAddress());
        // The overdue count fills the placeholder in the count string resource.
        holder.count.setText(context.getString(R.string.emp_overdue_count, bean.getOverdueCount()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the adapter's context with the store's id, name and overdue flag.
                context.startActivity(HealthStorePersonListActivity.getIntent(context, bean.getStoreId(), bean.getStoreName(), bean.getIsOverdued()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three text views once, so binding does not repeat findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        TextView name, address, count;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_store_name);
            address = itemView.findViewById(R.id.tv_store_address);
            count = itemView.findViewById(R.id.tv_overdue_count);
        }
    }
}
