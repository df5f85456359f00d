/*
 * Binds ViolationPic items: the picture from getEleUrl, with the qualification default as
 * placeholder and error image, and a caption. Clicks go to an optional OnItemClickListener with
 * the row's current position. The list is fixed at construction and must not be null.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.tasks.dtos.results.ResGetStoreViolationDto;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * A store's violation pictures in a row, each with its first mark's text.
 */
public class LiveStoreListViolationAdapter extends RecyclerView.Adapter<LiveStoreListViolationAdapter.Holder> {
    private Context context;
    private List<ResGetStoreViolationDto.ViolationPic> pics;
    private OnItemClickListener listener;

    /**
     * Receives the clicked row view and its adapter position. The listener can look up the
     * ViolationPic in its own list by that position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public LiveStoreListViolationAdapter(Context context, List<ResGetStoreViolationDto.ViolationPic> pics) {
        this.context = context;
        this.pics = pics;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_live_store_violation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        ResGetStoreViolationDto.ViolationPic pic = pics.get(position);
        JHImageLoader.with(context).url(pic.getEleUrl()).placeHolder(R.drawable.live_store_qualification_default)
                .error(R.drawable.live_store_qualification_default).into(holder.image);
        // The caption is the first picData entry's attrTxt when picData has entries, otherwise
        // eleName. For example, null or empty picData falls back to eleName.
        holder.text.setText(pic.getPicData() != null && !pic.getPicData().isEmpty() ? pic.getPicData().get(0).getAttrTxt() : pic.getEleName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after rows are bound.
                // Without one, taps do nothing.
                if (listener != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a removal is
                    // still waiting for layout.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return pics.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView text;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_violation_pic);
            text = itemView.findViewById(R.id.tv_violation_text);
        }
    }
}
