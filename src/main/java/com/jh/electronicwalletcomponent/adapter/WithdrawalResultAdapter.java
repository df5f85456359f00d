/*
 * Draws withdrawal-result tips as a vertical timeline. The first row gets a done icon, middle rows
 * an in-progress icon, and the last row an icon picked by the success flag. Connector lines are
 * hidden above the first row and removed below the last. handleNewData sets the flag before
 * swapping the data, so the rebind uses the new flag.
 */
package com.jh.electronicwalletcomponent.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.bean.WithdrawalResultBean;

import java.util.List;

public class WithdrawalResultAdapter extends BaseQuickAdapter<WithdrawalResultBean.DataBean.TipsBean, BaseViewHolder> {

    private boolean isWithdrawalSuccess;

    public WithdrawalResultAdapter(List<WithdrawalResultBean.DataBean.TipsBean> data, boolean isWithdrawalSuccess) {
        super(R.layout.lay_withdrawal_result_item, data);
        this.isWithdrawalSuccess = isWithdrawalSuccess;
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawalResultBean.DataBean.TipsBean itemsBean) {
        // The first-row check wins, so a single-item list shows the done icon and never the
        // last-row icon. With two rows, there is no middle row.
        if (holder.getLayoutPosition() == 0) {
            holder.setImageResource(R.id.iv_img, R.drawable.icon_ok);
        } else if (holder.getLayoutPosition() > 0 && holder.getLayoutPosition() < getItemCount() - 1) {
            holder.setImageResource(R.id.iv_img, R.drawable.icon_haveing);
        } else {
            if (isWithdrawalSuccess) {
                holder.setImageResource(R.id.iv_img, R.drawable.icon_yuan_orange);
            } else {
                holder.setImageResource(R.id.iv_img, R.drawable.icon_yuan_gray);
            }
        }
        // v_line1 is kept in layout but made invisible on the first row, while v_line is removed
        // on the last row. This lets the icons line up without dangling connectors.
        if (holder.getLayoutPosition() == 0) {
            holder.setVisible(R.id.v_line1, false);
        } else {
            holder.setVisible(R.id.v_line1, true);
        }
        holder.setText(R.id.tv_info, itemsBean.getTitle());
        if (TextUtils.isEmpty(itemsBean.getSubtitle())) {
            holder.setVisible(R.id.tv_info_time, false);
        } else {
            holder.setVisible(R.id.tv_info_time, true);
            holder.setText(R.id.tv_info_time, itemsBean.getSubtitle());
        }
        if (holder.getLayoutPosition() == getItemCount() - 1) {
            holder.setGone(R.id.v_line, false);
        } else {
            holder.setGone(R.id.v_line, true);
        }
    }

    public void handleNewData(List<WithdrawalResultBean.DataBean.TipsBean> data, boolean isWithdrawalSuccess) {
        // The flag must be set before setNewData, because replacing the data triggers the rebind
        // that reads it.
        this.isWithdrawalSuccess = isWithdrawalSuccess;
        setNewData(data);
    }
}
