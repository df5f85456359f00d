/*
 * Shows family members as round avatars with an optional presence badge and a name label. Tapping
 * the avatar shows the name, and tapping the name hides it again. That choice is written to the
 * member's bean, so it survives when the view is recycled and bound again. The list passed to the
 * constructor is used as given and is not copied here.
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
import com.jh.live.livegroup.model.ResLiveFamilyFriendlyDisplay;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class LiveFamilyFriendlyDisplayAdapter extends  RecyclerView.Adapter<LiveFamilyFriendlyDisplayAdapter.ViewHolder>{
    private Context context;
    private List<ResLiveFamilyFriendlyDisplay.DataBean> mList = new ArrayList<>();

    /**
     * The given list replaces the default empty one. It may be null, and getItemCount then reports
     * 0.
     */
    public LiveFamilyFriendlyDisplayAdapter(Context context, List<ResLiveFamilyFriendlyDisplay.DataBean> mList) {
        this.context = context;
        this.mList=mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_family_friendly_display, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The placeholder drawable is shown both while the avatar loads and when it fails.
        JHImageLoader.with(context).url(mList.get(position).getHeadIcon()).asCircle().error(R.drawable.icon_family_headicon_placeholder).placeHolder(R.drawable.icon_family_headicon_placeholder).into(holder.ivIcon);
        // State 1 shows one label on the offline background, and state 2 shows another on the
        // online background. Every other state hides the badge.
        if (mList.get(position).getState()==1){
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("出门了");
            holder.tvStatus.setBackgroundResource(R.drawable.shape_family_offline_status_bg);
        }else if (mList.get(position).getState()==2){
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("在家");
            holder.tvStatus.setBackgroundResource(R.drawable.shape_family_online_status_bg);
        }else {
            holder.tvStatus.setVisibility(View.GONE);
        }
        holder.tvName.setText(mList.get(position).getName());
        // Visibility comes from the bean, not the view, so a recycled holder does not carry over
        // another member's name state.
        holder.tvName.setVisibility(mList.get(position).isShowName()?View.VISIBLE:View.GONE);
        // The listener uses the position captured at bind time to update the bean, then updates
        // the view directly.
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
        // A null list counts as empty.
        if (mList==null){
            return 0;
        }
        return mList.size();
    }

    /**
     * Looks up the avatar, badge and name views once per inflated item.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvStatus;
        private final TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_family_icon);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_family_status);
            tvName = (TextView) itemView.findViewById(R.id.tv_family_name);

        }
    }
}
