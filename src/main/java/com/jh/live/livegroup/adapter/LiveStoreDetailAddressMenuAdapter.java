/*
 * Shows the name of each SpecialCuisine as a small tag. Each tag is a TextView built in code
 * rather than inflated, so its look is set in onCreateViewHolder. A null list counts as empty.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.livegroup.model.LiveStoreDetailNewModel;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/** The store detail's menu line: one tag a special dish (and the points and main business rows). */
public class LiveStoreDetailAddressMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<LiveStoreDetailNewModel.SpecialCuisine> data;

    public LiveStoreDetailAddressMenuAdapter(Context context, List<LiveStoreDetailNewModel.SpecialCuisine> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<LiveStoreDetailNewModel.SpecialCuisine> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tag = new TextView(context);
        tag.setBackgroundResource(R.drawable.shape_live_detail_menu);
        // setPadding and the margin below are raw pixels, not dp, so tags look smaller on denser
        // screens. setTextSize(11) uses sp.
        tag.setPadding(12, 4, 12, 4);
        tag.setTextSize(11);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = 12;
        tag.setLayoutParams(params);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
        // onBindViewHolder casts itemView back to TextView.
        return new RecyclerView.ViewHolder(tag) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so setData(null) empties the row instead of failing.
        return data == null ? 0 : data.size();
    }
}
