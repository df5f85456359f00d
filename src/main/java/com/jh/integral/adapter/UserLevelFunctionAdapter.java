package com.jh.integral.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jh.integral.entity.dto.UserBenefitListBean;

import java.util.List;

/**
 * All benefits of the member's level; those not yet enabled are dimmed and say which level
 * they belong to.
 */
public class UserLevelFunctionAdapter extends GetUserBenefitsAdapter {
    private int order;

    public UserLevelFunctionAdapter(Context context, List<UserBenefitListBean> list) {
        super(context, list);
    }

    public void setOrder(int order) {
        this.order = order;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BenefitHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        boolean enabled = list.get(position).isIsEnabled();
        holder.itemView.setAlpha(enabled ? 1f : 0.4f);
        holder.tvTip.setVisibility(enabled ? View.GONE : View.VISIBLE);
        holder.tvTip.setText("V" + order + "未开通");
    }
}
