/*
 * Shows family members as circular avatars with an optional status badge and a name label that is
 * toggled by tapping. The name's visible state is stored on each DataBean through setShowName, so
 * it survives view recycling and is reapplied on every bind. The item count comes straight from
 * the list passed in.
 */
package com.jh.autoconfigcomponent.viewcontainer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.network.responsebody.ResponseLiveFamilyFriendly;
import com.jh.jhpicture.imageload.loader.JHImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭亲友适配器
 */
public class MineLiveFamilyFriendlyAdapter extends RecyclerView.Adapter<MineLiveFamilyFriendlyAdapter.ViewHolder> {
    /**
     * The empty-list default is replaced by the constructor argument, which may be null;
     * getItemCount then reports zero rows.
     */
    private List<ResponseLiveFamilyFriendly.DataBean> mList = new ArrayList<>();
    private Context context;

    public MineLiveFamilyFriendlyAdapter(Context context,List<ResponseLiveFamilyFriendly.DataBean> mList) {
        this.context = context;
        // Keeps the caller's list reference, so later changes to that list appear once the adapter
        // is notified.
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_family_friendly, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The placeholder drawable is shown both while the avatar loads and when loading fails.
        JHImageLoader.with(context)
                .url(mList.get(position).getHeadIcon())
                .asCircle()
                .error(R.drawable.icon_family_headicon_placeholder)
                .placeHolder(R.drawable.icon_family_headicon_placeholder)
                .into(holder.ivIcon);
        // State 1 shows the badge with the offline background and state 2 with the online
        // background; any other value hides the badge.
        if (mList.get(position).getState() == 1){
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setBackgroundResource(R.drawable.shape_family_offline_status_bg);
        }else if (mList.get(position).getState() == 2){
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setBackgroundResource(R.drawable.shape_family_online_status_bg);
        }else {
            holder.tvStatus.setVisibility(View.GONE);
        }
        holder.tvName.setText(mList.get(position).getName());
        // Reapplies the stored flag so a recycled holder shows this member's own name state.
        holder.tvName.setVisibility(mList.get(position).isShowName()?View.VISIBLE:View.GONE);
        // Tapping the avatar records showName as true and shows the name; tapping the name records
        // false and hides it again.
        holder.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mList.get(position).setShowName(true);
                holder.tvName.setVisibility(View.VISIBLE);
            }
        });

        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mList.get(position).setShowName(false);
                holder.tvName.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList==null?0:mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvStatus;
        private final TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_family_icon);
            tvStatus = itemView.findViewById(R.id.tv_family_status);
            tvName = itemView.findViewById(R.id.tv_family_name);
        }

    }
}
