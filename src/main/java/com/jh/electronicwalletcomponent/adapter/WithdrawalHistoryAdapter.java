/*
 * Binds each withdrawal-history record to one list row. The row shows the account and the amount
 * with a 元 suffix, plus a state label whose text colour and rounded outline share one colour.
 * Optional lines for apply time, fee, tax, arrival amount, arrival time and failure reason are
 * each shown or hidden on every bind. Timestamps go through handleStr before display, and dp2px
 * sizes the label's corner radius.
 */
package com.jh.electronicwalletcomponent.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.bean.WithdrawalHistoryBean;
import com.jh.qgp.utils.SpanUtils;

import java.util.List;

public class WithdrawalHistoryAdapter extends BaseQuickAdapter<WithdrawalHistoryBean.DataBean.ItemsBean, BaseViewHolder> {

    private Activity mActivity;

    public WithdrawalHistoryAdapter(List<WithdrawalHistoryBean.DataBean.ItemsBean> dataList, Activity mActivity) {
        super(R.layout.lay_withdrawal_history_item, dataList);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalHistoryBean.DataBean.ItemsBean item) {
        helper.setText(R.id.tv_account, item.getTpAccount());
        helper.setText(R.id.tv_amount, item.getAmount() + "元");
        String fontColorStr = item.getColor();
        // The record's own colour is used only when it is non-empty and starts with '#'; otherwise
        // state 1 gets one fixed colour and every other state gets another. Only the prefix is
        // checked, so the rest must be a form Color.parseColor accepts.
        if ((TextUtils.isEmpty(fontColorStr) || !fontColorStr.startsWith("#"))) {
            if (item.getWithdrawState() == 1) {
                fontColorStr = "#00B873";
            } else {
                fontColorStr = "#F76B2D";
            }
        }
        // A new drawable is built on every bind, so recycled rows never share one outline. The
        // stroke is 1 pixel wide and the corner radius is 10dp converted to pixels.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius((float) dp2px(mContext, 10));
        gradientDrawable.setStroke(1, Color.parseColor(fontColorStr));
        TextView tvState = (TextView) helper.getView(R.id.tv_state_str);
        tvState.setText(item.getWithdrawStateStr());
        tvState.setTextColor(Color.parseColor(fontColorStr));
        tvState.setBackground(gradientDrawable);

        // In this adapter library, setGone(id, true) shows a view and false removes it from
        // layout. Both branches are needed because recycled rows keep the previous item's
        // visibility.
        if (TextUtils.isEmpty(item.getSubTime())) {
            helper.setGone(R.id.tv_apply_time, false);
        } else {
            helper.setGone(R.id.tv_apply_time, true);
            helper.setText(R.id.tv_apply_time, "申请时间: " + handleStr(item.getSubTime()));
        }

        // The fee, tax and arrival-amount lines appear only for values above zero, so zero or
        // negative amounts hide the line entirely.
        if (item.getHandleFree() <= 0) {
            helper.setGone(R.id.tv_handle_fee, false);
        } else {
            helper.setGone(R.id.tv_handle_fee, true);
            helper.setText(R.id.tv_handle_fee, "提现手续费: -" + item.getHandleFree());
        }

        if (item.getTax() <= 0) {
            helper.setGone(R.id.tv_tax, false);
        } else {
            helper.setGone(R.id.tv_tax, true);
            helper.setText(R.id.tv_tax, "代扣个税: -" + item.getTax());
        }

        if (item.getRealAmount() <= 0) {
            helper.setGone(R.id.tv_real_amount, false);
        } else {
            helper.setGone(R.id.tv_real_amount, true);
            // Only the label text depends on state: state 1 reads as arrived, any other state as
            // expected. In both cases the label and the amount get separate colours through spans.
            if (item.getWithdrawState() != 1) {
                SpanUtils.with(helper.getView(R.id.tv_real_amount))
                        .append("预计到账金额: ").setForegroundColor(Color.parseColor("#99A0B6"))
                        .append(item.getRealAmount() + "元").setForegroundColor(Color.parseColor("#F76B2D"))
                        .create();
            } else {
                SpanUtils.with(helper.getView(R.id.tv_real_amount))
                        .append("到账金额: ").setForegroundColor(Color.parseColor("#99A0B6"))
                        .append(item.getRealAmount() + "元").setForegroundColor(Color.parseColor("#F76B2D"))
                        .create();
            }
        }
        if (TextUtils.isEmpty(item.getReceivedTime())) {
            helper.setGone(R.id.tv_receive_time, false);
        } else {
            helper.setGone(R.id.tv_receive_time, true);
            helper.setText(R.id.tv_receive_time, "到账时间: " + handleStr(item.getReceivedTime()));
        }
        // A failure reason is shown only when a comment exists and the state is not 1. A comment
        // on a state-1 record stays hidden.
        if (!TextUtils.isEmpty(item.getReviewedComment()) && item.getWithdrawState() != 1) {
            helper.setGone(R.id.tv_reason, true);
            helper.setText(R.id.tv_reason, "失败原因: ");
            helper.setGone(R.id.tv_reason_str, true);
            helper.setText(R.id.tv_reason_str, item.getReviewedComment());
        } else {
            helper.setGone(R.id.tv_reason, false);
            helper.setGone(R.id.tv_reason_str, false);
        }

        // Hides the divider on the last row. setVisible keeps the view's space, unlike setGone.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            helper.setVisible(R.id.v_line1, false);
        } else {
            helper.setVisible(R.id.v_line1, true);
        }
    }

    /**
     * Cuts everything from the first '.' onward, then turns every 'T' into a space. For example,
     * "10T08:30:00.25" becomes "10 08:30:00", and null or empty input yields "".
     */
    private String handleStr(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        if (value.contains(".")) {
            String[] splitStr = value.split("\\.");
            value = splitStr[0];
        }
        if (value.contains("T")) {
            value = value.replace("T", " ");
        }
        return value;
    }

    /**
     * dp转px
     */
    private int dp2px(Context context, float dpVal) {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel; for example, 10dp
        // at density 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
