/*
 * Shows a store's pictures in a RecyclerView using item_live_store_image_info. An item shows a
 * bundled drawable when getDefalturl is non-zero. Otherwise its URL is loaded, with holderImage as
 * both the placeholder and the error picture. Every item gets a 12dp left gap, except the first
 * when setHideFirst(true) is set. Taps go to an optional listener along with the view and the
 * current position.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.tasks.dtos.results.ResLiveDetailImageInfoDto;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * A store's row of pictures; an entry without a URL shows its placeholder.
 */
public class LiveStoreImageInfosAdapter extends RecyclerView.Adapter<LiveStoreImageInfosAdapter.Holder> {
    private Context context;
    private List<ResLiveDetailImageInfoDto> data;
    /**
     * This resource id is shown while a URL loads and when it fails.
     */
    private int holderImage;
    /**
     * The flag is read at bind time, so after changing it the rows must be rebound for the first
     * item's margin to follow.
     */
    private boolean hideFirst;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public LiveStoreImageInfosAdapter(Context context, List<ResLiveDetailImageInfoDto> data, int holderImage) {
        this.context = context;
        this.data = data;
        this.holderImage = holderImage;
    }

    /**
     * Drops the first picture's left gap, where the list itself is indented.
     */
    public void setHideFirst(boolean hideFirst) {
        this.hideFirst = hideFirst;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_live_store_image_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        ResLiveDetailImageInfoDto info = data.get(position);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // The margin is recomputed on every bind because holders are recycled: a holder that
        // showed item 0 with no gap must get its 12dp back when it is reused at position 3.
        params.leftMargin = hideFirst && position == 0 ? 0 : context.getResources().getDimensionPixelSize(R.dimen.dp_12);
        // A non-zero getDefalturl is used as a drawable resource id and wins over the URL; 0 means
        // there is no local picture.
        if (info.getDefalturl() != 0) {
            holder.image.setImageResource(info.getDefalturl());
        } else {
            JHImageLoader.with(context).url(info.getUrl()).placeHolder(holderImage).error(holderImage).into(holder.image);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener gets the tapped view and the row's current position.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView image;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_store_image);
        }
    }
}
