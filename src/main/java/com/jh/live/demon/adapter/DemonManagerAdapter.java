/*
 * Binds manager records to RecyclerView rows built from a layout the caller supplies. That layout
 * must contain the photo, name and post ids the ViewHolder looks up. The adapter holds its own
 * list, which setData clears and refills. Later changes to the caller's list do not show until
 * setData runs again. Photos load as circles, with a person placeholder.
 */
package com.jh.live.demon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.tasks.dtos.results.ResGetDemonMangerList;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The managers on duty side by side: photo, name and post.
 */
public class DemonManagerAdapter extends RecyclerView.Adapter<DemonManagerAdapter.ViewHolder> {
    private final Context context;
    private final int layoutId;
    /**
     * Final and never replaced; only its contents change.
     */
    private final List<ResGetDemonMangerList.DataDTO> datas = new ArrayList<>();

    public DemonManagerAdapter(Context context, List<ResGetDemonMangerList.DataDTO> datas, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        setData(datas);
    }

    /**
     * A null list clears the rows. notifyDataSetChanged redraws every row, since no per-item
     * change is tracked.
     */
    public void setData(List<ResGetDemonMangerList.DataDTO> newDatas) {
        datas.clear();
        if (newDatas != null) {
            datas.addAll(newDatas);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // layoutId is inflated for every row. If the ids are missing, findViewById returns null
        // and binding throws a NullPointerException.
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResGetDemonMangerList.DataDTO data = datas.get(position);
        holder.name.setText(data.getUserName());
        holder.post.setText(data.getPostName());
        // Each bind starts a new load into the holder's view, so a recycled row gets this row's
        // photo, with the placeholder shown meanwhile.
        JHImageLoader.with(context).url(data.getHeadPhoto()).placeHolder(R.drawable.ic_entity_person).asCircle().into(holder.photo);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final TextView name;
        final TextView post;

        ViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_demon_manager_photo);
            name = itemView.findViewById(R.id.tv_demon_manager_name);
            post = itemView.findViewById(R.id.tv_demon_manager_post);
        }
    }
}
