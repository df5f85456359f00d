/*
 * Shows a chef's video or dish entries in a RecyclerView, one card each from the
 * item_live_chef_media layout. Binding sets the title and loads the picture with a placeholder
 * while it arrives. It also installs a click listener that hands the item's link and title to
 * JHWebReflection.startJHWebview.
 */
package com.jh.live.chefin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.chefin.net.res.ResChefMedia;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * A chef's videos or dishes side by side: picture and title; a tap opens the item's page.
 */
public class ChefMediaAdapter extends RecyclerView.Adapter<ChefMediaAdapter.ViewHolder> {
    private final Context context;
    /**
     * The caller's list is kept as given, not copied, so a change to it shows only after a notify
     * call on this adapter.
     */
    private final List<ResChefMedia.MediaBean> items;

    public ChefMediaAdapter(Context context, List<ResChefMedia.MediaBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_chef_media, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ResChefMedia.MediaBean item = items.get(position);
        holder.title.setText(item.getTitle());
        JHImageLoader.with(context).url(item.getImageUrl()).placeHolder(R.drawable.live_store_defult_big_image).into(holder.image);
        // A new listener is set on each bind, so it captures the item at this position even though
        // holders are reused.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries without a link do nothing when tapped.
                if (!TextUtils.isEmpty(item.getLinkUrl())) {
                    JHWebViewData data = new JHWebViewData();
                    data.setUrl(item.getLinkUrl());
                    data.setTitle(item.getTitle());
                    JHWebReflection.startJHWebview(context, data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list at the time of the call.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_chef_media);
            title = itemView.findViewById(R.id.tv_chef_media);
        }
    }
}
