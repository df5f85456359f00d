/*
 * Shows a ranking in a RecyclerView, one row per entry. Each row shows a rank taken from the row
 * position, plus the name, community name, score and distance. The list is held by reference, so
 * the caller changes it and then notifies. setBusinessAppId switches the distance column.
 * setOnItemListener may be called at any time, because the click handler reads the listener field
 * when the row is tapped.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.tasks.dtos.results.HealthIndexRankingResponse;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * The ranked stores: place, name, community, score and distance.
 */
public class HealthIndexRankingAdapter extends RecyclerView.Adapter<HealthIndexRankingAdapter.Holder> {

    public interface ItemClickListtener {
        void onItemClick(Holder holder, int position);
    }

    private final Context mContext;
    /**
     * The list is not copied; the caller owns it and must call the notify methods after changing
     * it.
     */
    private final List<HealthIndexRankingResponse.SCater.Data.RankDistanceB> mDatas;
    private ItemClickListtener mListener;
    /**
     * Any non-empty value hides the distance column, while null or empty shows it.
     */
    private String mBusinessAppId;

    public HealthIndexRankingAdapter(Context context, List<HealthIndexRankingResponse.SCater.Data.RankDistanceB> datas) {
        mContext = context;
        mDatas = datas;
    }

    /** A business app (the cold chain index) shows no distance. */
    public void setBusinessAppId(String businessAppId) {
        mBusinessAppId = businessAppId;
    }

    public void setOnItemListener(ItemClickListtener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_health_index_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        HealthIndexRankingResponse.SCater.Data.RankDistanceB item = mDatas.get(position);
        // The rank is the 1-based position, not a data field: the first entry shows 1, so the
        // list's order is the ranking order.
        holder.rank.setText(String.valueOf(position + 1));
        holder.name.setText(item.getName());
        holder.address.setText(item.getCommName());
        // The score is shown in whatever string form String.valueOf gives for its type.
        holder.score.setText(String.valueOf(item.getScore()));
        holder.distance.setText(item.getDistance());
        // Visibility is set on every bind because rows are recycled between positions.
        holder.distance.setVisibility(TextUtils.isEmpty(mBusinessAppId) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still works; with
                // none set, taps do nothing.
                if (mListener != null) {
                    // getAdapterPosition gives the row's current position, which can differ from
                    // the bound one after changes and is NO_POSITION (-1) while a layout is
                    // pending.
                    mListener.onItemClick(holder, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The holder looks up its five views once at creation, so binding does not search the view
     * tree again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final TextView rank;
        final TextView name;
        final TextView address;
        final TextView score;
        final TextView distance;

        public Holder(View itemView) {
            super(itemView);
            rank = itemView.findViewById(R.id.tv_item_rank);
            name = itemView.findViewById(R.id.tv_item_name);
            address = itemView.findViewById(R.id.tv_item_address);
            score = itemView.findViewById(R.id.tv_item_score);
            distance = itemView.findViewById(R.id.tv_item_distance);
        }
    }
}
