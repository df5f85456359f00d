/*
 * Binds a list of picture URLs to a RecyclerView, one image per URL, loaded by JHImageLoader with
 * defaultImage as both the placeholder and the error image. A tap opens ImageShowActivity on the
 * whole list at the tapped index. getItemCount and onBindViewHolder both treat an empty list as a
 * single item, so the two must change together. setData replaces the list and redraws every row.
 * The list is read without a null check, so callers pass a list, possibly empty.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.image.imageswitch.ImageShowActivity;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * A store's certificate pictures in a row; a tap opens them full screen. With no picture the row
 * shows the placeholder once.
 */
public class LiveStoreCertificateAdapter extends RecyclerView.Adapter<LiveStoreCertificateAdapter.Holder> {
    private Context context;
    private List<String> pics;
    private int defaultImage;

    public LiveStoreCertificateAdapter(Context context, List<String> pics, int defaultImage) {
        this.context = context;
        this.pics = pics;
        this.defaultImage = defaultImage;
    }

    public void setData(List<String> pics) {
        this.pics = pics;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_live_store_image_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        // Matches the count of 1 that getItemCount gives an empty list. The listener is cleared
        // because holders are reused, and a holder that once showed a picture would otherwise
        // still open the viewer.
        if (pics.isEmpty()) {
            holder.image.setImageResource(defaultImage);
            holder.itemView.setOnClickListener(null);
            return;
        }
        JHImageLoader.with(context).url(pics.get(position)).placeHolder(defaultImage).error(defaultImage).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time, not the bound position, so the index
                // stays right after rows move without being bound again.
                ImageShowActivity.startViewPic(context, pics, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, [] gives 1 placeholder tile and ["a","b","c"] gives 3.
        return pics.isEmpty() ? 1 : pics.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView image;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_store_image);
        }
    }
}
