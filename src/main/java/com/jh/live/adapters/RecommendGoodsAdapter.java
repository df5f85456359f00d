/*
 * Shows products in a RecyclerView whose row layout the caller chooses through layoutId. That
 * layout must contain views with the ids tv_recommend_goods_name, tv_recommend_goods_price and
 * iv_recommend_goods_pic. refreshData swaps the list reference, and a null list shows nothing. A
 * tap reports the current position and that product's id.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.livegroup.model.RecommendGoodsBean;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/** A shop's hot products: picture, name and price; a tap names the product. */
public class RecommendGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Any layout can be passed in, provided it contains the three view ids that binding looks up.
     */
    private final int layoutId;
    private List<RecommendGoodsBean.ItemsBean> items;
    private OnChildItemListener listener;

    public RecommendGoodsAdapter(Context context, List<RecommendGoodsBean.ItemsBean> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    public interface OnChildItemListener {
        void onItemListener(int position, String productId);
    }

    public void setOnItemListener(OnChildItemListener listener) {
        this.listener = listener;
    }

    public void refreshData(List<RecommendGoodsBean.ItemsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        RecommendGoodsBean.ItemsBean item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_recommend_goods_name)).setText(item.getName());
        ((TextView) holder.itemView.findViewById(R.id.tv_recommend_goods_price)).setText("¥" + item.getPrice());
        // Only a placeholder is set, so no separate error picture is used.
        JHImageLoader.with(context).url(item.getPic()).placeHolder(R.drawable.icon_live_store_pic_default)
                .into((ImageView) holder.itemView.findViewById(R.id.iv_recommend_goods_pic));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time because rows can move after binding.
                int at = holder.getAdapterPosition();
                // NO_POSITION occurs while a row is being removed or the data has changed before
                // layout, and the tap is dropped rather than indexing with -1.
                if (at == RecyclerView.NO_POSITION) {
                    return;
                }
                // The id is read from the current list at the current position, so after
                // refreshData it names the product now shown there.
                listener.onItemListener(at, items.get(at).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
