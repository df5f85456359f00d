/*
 * Shows the title's more-menu entries in a RecyclerView, one row per entry with its name. Each
 * row's tap sends the bound entry's id to the listener, so the caller decides what the entry does.
 */
package com.jh.amapcomponent.supermap.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.amapcomponent.supermap.mode.response.CategoryMapData;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.List;

/**
 * The entries of the title's more-menu; a tap reports the entry's id.
 */
public class TitleMenuAdapter extends RecyclerView.Adapter<TitleMenuAdapter.Holder> {

    public interface OnMenuClickListener {
        void onItemClick(String id);
    }

    private final Context context;
    private final OnMenuClickListener listener;
    /**
     * Held as passed; the row count and the rows follow this list, and getItemCount needs it to be
     * non-null.
     */
    private final List<CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopRightBean> menus;

    public TitleMenuAdapter(Context context, OnMenuClickListener listener,
                            List<CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopRightBean> menus) {
        this.context = context;
        this.listener = listener;
        this.menus = menus;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot, so the RecyclerView adds the row itself with the parent's
        // layout params.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_amap_title_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopRightBean menu = menus.get(position);
        holder.name.setText(menu.getName());
        // A new listener is set on each bind, so a recycled row reports the entry it now shows and
        // not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is not checked for null, so a row tap requires one to have been
                // passed in.
                listener.onItemClick(menu.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    /**
     * Finds the name view once per row and keeps it, so binds do not search the view tree again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_title_menu_name);
        }
    }
}
