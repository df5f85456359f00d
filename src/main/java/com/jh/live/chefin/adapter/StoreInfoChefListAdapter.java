/*
 * Shows a store's chefs as fixed-size cards in a RecyclerView: each holder's root gets the given
 * width when it is created, and each picture gets the given height when it is bound. setData
 * replaces the whole list. A tap bundles the chef's archive and user fields with this adapter's
 * store and app ids into a StoreChefInfo and opens ChefInfoActivity with it.
 */
package com.jh.live.chefin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.chefin.net.StoreChefInfo;
import com.jh.live.chefin.net.res.ResChefList;
import com.jh.live.chefin.ui.ChefInfoActivity;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's chefs as cards of the given size: picture, name and position; a tap opens the chef's details.
 */
public class StoreInfoChefListAdapter extends RecyclerView.Adapter<StoreInfoChefListAdapter.ViewHolder> {
    private final Context context;
    /**
     * Ids the adapter holds for every card, since the chef entries from the list answer do not
     * carry them.
     */
    private final String storeId, shopAppId, storeAppId;
    private final int width, height;
    /**
     * Owned by the adapter: setData copies into it, so the caller's list can change freely
     * afterwards.
     */
    private final List<ResChefList.Chef> items = new ArrayList<>();

    public StoreInfoChefListAdapter(Context context, String storeId, String shopAppId, String storeAppId, int width, int height) {
        this.context = context;
        this.storeId = storeId;
        this.shopAppId = shopAppId;
        this.storeAppId = storeAppId;
        this.width = width;
        this.height = height;
    }

    public void setData(List<ResChefList.Chef> list) {
        items.clear();
        // A null list would throw here; pass an empty list to clear the cards.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_info_chef, parent, false);
        // The width is fixed once per created view, so every card shares it.
        view.getLayoutParams().width = width;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ResChefList.Chef chef = items.get(position);
        // The height is set again on every bind, before the picture loads into the view.
        holder.image.getLayoutParams().height = height;
        JHImageLoader.with(context).url(chef.getUserIcon()).placeHolder(R.drawable.live_store_defult_big_image).into(holder.image);
        holder.name.setText(chef.getUserName());
        holder.position.setText(chef.getPositionName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreChefInfo info = new StoreChefInfo();
                info.setArchivesId(chef.getArchivesId());
                info.setUserId(chef.getUserId());
                info.setUserName(chef.getUserName());
                info.setUserIcon(chef.getUserIcon());
                info.setStoreId(storeId);
                // The store name comes from the chef entry, while the store id comes from the
                // adapter.
                info.setStoreName(chef.getStoreName());
                info.setShopAppId(shopAppId);
                info.setStoreAppId(storeAppId);
                ChefInfoActivity.startActivity(context, info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name, position;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_store_chef);
            name = itemView.findViewById(R.id.tv_store_chef_name);
            position = itemView.findViewById(R.id.tv_store_chef_position);
        }
    }
}
