/*
 * Binds a store's risk check items to a RecyclerView. Each row shows a finished icon when the item
 * meets its standard and a warning icon otherwise, followed by the item's description. It is
 * filled by WinLiveAdapter once a risk check response arrives with items.
 */
package com.jh.live.win.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.win.data.ResStoreRiskItemByStore;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class WinStoreViolationAdapter extends RecyclerView.Adapter<WinStoreViolationAdapter.ViewHolder> {

    private List<ResStoreRiskItemByStore.DataBean> list = new ArrayList<>();

    private Context context;

    public WinStoreViolationAdapter(Context mContext,List<ResStoreRiskItemByStore.DataBean> list) {
        this.context = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public WinStoreViolationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_win_store_violation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WinStoreViolationAdapter.ViewHolder holder, int position) {
        // The icon depends only on isIsStandard: true selects the finished icon, false selects the
        // warning icon.
        holder.icon.setImageResource(list.get(position).isIsStandard() ? R.drawable.icon_win_risk_finish : R.drawable.icon_win_risk_warning);
        holder.tvContent.setText(list.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        if (list == null || list.size() < 0){
            return 0;
        }else {
            return list.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_violation_holder);
            tvContent = itemView.findViewById(R.id.tv_violation_conten);
        }
    }
}
