/*
 * Shows recommended dishes as square ImageViews built in code, all one fixed size, with rounded
 * corners and a fallback picture when loading fails. setData replaces the list reference and
 * redraws. Each tap passes the current adapter position to the callback given in the constructor,
 * and the caller looks up the dish itself.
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
import com.jh.ordermealinterface.bean.RecommendedDishesResponse;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * A store's recommended dishes as square pictures of the given size; a tap reports the dish.
 */
public class LiveStoreRecommendeDishesAdapter extends RecyclerView.Adapter<LiveStoreRecommendeDishesAdapter.Holder> {
    private Context context;
    private List<RecommendedDishesResponse.DataBean> data;
    private RecommendedDishesListOnItemClick onItemClick;
    /**
     * This is the side length in pixels of each square, truncated from the double passed in, so
     * 180.7 becomes 180.
     */
    private int size;

    public interface RecommendedDishesListOnItemClick {
        void onItemClick(int position);
    }

    public LiveStoreRecommendeDishesAdapter(Context context, List<RecommendedDishesResponse.DataBean> data,
                                            RecommendedDishesListOnItemClick onItemClick, double size) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
        this.size = (int) size;
    }

    public void setData(List<RecommendedDishesResponse.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // The view is itself the list item, so it takes RecyclerView.LayoutParams, with equal
        // width and height to make the square.
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // CENTER_CROP fills the square, cropping pictures of any other shape.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        // Corners are rounded with radius 6, and no_show_good_allow shows on failure; no
        // placeholder is set.
        JHImageLoader.with(context).url(data.get(position).getPicture()).rectRoundCorner(6)
                .error(R.drawable.no_show_good_allow).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The constructor's callback is called with no null check, so one must be
                // supplied.
                onItemClick.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
