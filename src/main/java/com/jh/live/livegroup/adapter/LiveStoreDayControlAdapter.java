/*
 * Shows a list of image URLs, one item_day_control item per URL, each loaded with JHImageLoader
 * into a single ImageView. The list given to the constructor is used directly, and a null list is
 * shown as empty.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each item is just the picture at its position. Nothing here handles clicks or state.
 */
public class LiveStoreDayControlAdapter extends  RecyclerView.Adapter<LiveStoreDayControlAdapter.ViewHolder>{
    private Context context;
    private List<String> imgList=new ArrayList<>();

    public LiveStoreDayControlAdapter(Context context,  List<String> imgList) {
        this.context = context;
        this.imgList=imgList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_day_control, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The URL at the position is passed to the loader unchanged.
        JHImageLoader.with(context).url(imgList.get(position)).into(holder.ivPic);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no items.
        if (imgList==null){
            return 0;
        }
        return imgList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivPic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_store_day_control_pic);
        }
    }
}
