/*
 * Binds each benefit of a list it does not copy to one row: the name as text, the icon loaded from
 * its address with a fallback drawable, and a click that passes the benefit's id to the listener.
 * The caller owns the list and must notify the adapter after changing it, since getItemCount reads
 * its size each time.
 */
package com.jh.integral.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.integral.R;
import com.jh.integral.entity.dto.UserBenefitListBean;
import com.jh.jhpicture.imageload.loader.JHImageLoader;

import java.util.List;

/**
 * The member's benefits: icon and name; a tap hands the benefit's id to the listener.
 */
public class GetUserBenefitsAdapter extends RecyclerView.Adapter<GetUserBenefitsAdapter.BenefitHolder> {
    protected Context context;
    protected List<UserBenefitListBean> list;
    /**
     * Read at click time, so a listener set after rows are bound still receives clicks; while it
     * is null, taps do nothing.
     */
    private IOnItemClickListener listener;

    public GetUserBenefitsAdapter(Context context, List<UserBenefitListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(IOnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BenefitHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BenefitHolder(LayoutInflater.from(context).inflate(R.layout.item_inte_benefit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BenefitHolder holder, int position) {
        // Captured per bind, so each row's click reports the benefit bound to that row; when a
        // holder is reused for another position, onBindViewHolder sets a new listener.
        final UserBenefitListBean bean = list.get(position);
        holder.tvName.setText(bean.getBenefitName());
        // When loading fails, the placeholder drawable is shown instead.
        JHImageLoader.with(context).url(bean.getBenefitIcon()).error(R.drawable.placer_menu_default).into(holder.ivIcon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(bean.getBenefitId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface IOnItemClickListener {
        void onClick(String benefitId);
    }

    static class BenefitHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName, tvTip;

        BenefitHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.iv_benefit_icon);
            tvName = view.findViewById(R.id.tv_benefit_name);
            tvTip = view.findViewById(R.id.tv_benefit_tip);
        }
    }
}
