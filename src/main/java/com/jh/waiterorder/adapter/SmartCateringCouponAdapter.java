/*
 * Shows coupons as RecyclerView rows, each with a value, a condition, a validity range, a labelled
 * description and a select icon. The constructor fixes the list and one flag that decides for the
 * whole list whether coupons can be picked. When picking is on, onBindViewHolder chooses one of
 * three looks per row from the coupon's defaultSelected and notOptional flags; when it is off,
 * every row is greyed. Taps on an enabled select icon report the row position to the listener set
 * through setOnItemClickListener. setRefreshAdapter swaps in a new list and rebinds every row.
 */
package com.jh.waiterorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.ordermeal.R;
import com.jh.qgp.view.RoundBackgroundColorSpan;
import com.jh.waiterorder.bean.AllCouponBean;

import java.util.List;

public class SmartCateringCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<AllCouponBean.DataBean.CouponsBean> mList;
    /**
     * Public and also set by setOnItemClickListener; while it is null, taps on the select icon do
     * nothing.
     */
    public OnItemClickListener mOnItemClickListener;
    /**
     * Set only in the constructor, so every row of one adapter takes the same branch in
     * onBindViewHolder.
     */
    private boolean isCanUseCoupon;


    public SmartCateringCouponAdapter(Context context, List<AllCouponBean.DataBean.CouponsBean> list, boolean canUseCoupon) {
        mContext = context;
        this.mList = list;
        isCanUseCoupon = canUseCoupon;
        mLayoutInflater = LayoutInflater.from(mContext);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored: every row uses one layout and holder, and all state
        // differences are applied at bind time.
        return new SmartCateringCouponAdapter.CanUseViewHolder(mLayoutInflater.inflate(R.layout.lay_smart_catering_coupon_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates only CanUseViewHolder.
        SmartCateringCouponAdapter.CanUseViewHolder mViewHolder = (SmartCateringCouponAdapter.CanUseViewHolder) viewHolder;

        mViewHolder.tv_price.setText("¥" + mList.get(i).getDiscountValue());
        mViewHolder.tv_condition.setText(mList.get(i).getDirection());
        // Keeps the text before the first T of each time, so a value shaped like dateTtime shows
        // only its date part; both times must be non-null.
        mViewHolder.tv_date.setText(mList.get(i).getBeginTime().split("T")[0] + "-" + mList.get(i).getEndTime().split("T")[0]);
        String tab;
        // getIsPlatform is a Boolean unboxed here, so it must be set; the three-character label
        // chosen here is later covered by a rounded span from 0 to tab.length().
        if (mList.get(i).getIsPlatform()){
            tab = "消费券";
        }else {
            tab = "店铺券";
        }
        String description = tab + mList.get(i).getDescription();
        SpannableString ss = new SpannableString(description);
        // Rows are recycled, so the tip is cleared first; only platform coupons in the picking
        // branches write a tip, and any other row would otherwise keep an earlier row's text.
        mViewHolder.tv_tip.setText("");
        // Every branch below sets the alpha, both backgrounds, the icon, its enabled state and the
        // spanned description, so a recycled row never keeps another row's look.
        if (isCanUseCoupon) {
            // Unboxes defaultSelected, so it must be non-null; a default-selected coupon is drawn
            // in orange with the selected icon.
            if (mList.get(i).getDefaultSelected()) {
                if (mList.get(i).getIsPlatform()){
                    mViewHolder.tv_tip.setText("可叠加");
                    mViewHolder.tv_tip.setTextColor(Color.parseColor("#F76B2D"));
                }
                int startColor1 = Color.parseColor("#ff8041");
                int endColor1 = Color.parseColor("#ff8041");
                ss.setSpan(new RoundBackgroundColorSpan(startColor1, endColor1, 15, 2), 0, tab.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mViewHolder.tv_description.setText(ss);
                mViewHolder.ll_all.setAlpha(1f);
                mViewHolder.ll_lay.setBackgroundResource(R.drawable.icon_smart_back_coupon);
                mViewHolder.ll_all.setBackgroundResource(R.drawable.shape_stroke1_f76b2d_corner2);
                mViewHolder.iv_select.setImageResource(R.drawable.icon_select);
                mViewHolder.iv_select.setEnabled(true);
            } else {
                // Not selected and marked notOptional: greyed to 0.6 alpha with a disabled icon,
                // and a platform coupon also shows a warning tip.
                if (mList.get(i).isNotOptional()){
                    mViewHolder.ll_lay.setBackgroundResource(R.drawable.icon_smart_back_coupon1);
                    mViewHolder.ll_all.setBackgroundResource(R.drawable.shape_stroke_99a0b6_corner4);
                    mViewHolder.ll_all.setAlpha(0.6f);
                    mViewHolder.iv_select.setImageResource(R.drawable.icon_no_can);
                    mViewHolder.iv_select.setEnabled(false);
                    if (mList.get(i).getIsPlatform()){
                        mViewHolder.tv_tip.setText("此券不可和已勾选的券叠加使用");
                        mViewHolder.tv_tip.setTextColor(Color.parseColor("#FCA81F"));
                    }
                    int startColor1 = Color.parseColor("#99a0b6");
                    int endColor1 = Color.parseColor("#99a0b6");
                    ss.setSpan(new RoundBackgroundColorSpan(startColor1, endColor1, 15, 2), 0, tab.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mViewHolder.tv_description.setText(ss);
                }else {
                    if (mList.get(i).getIsPlatform()){
                        mViewHolder.tv_tip.setText("可叠加");
                        mViewHolder.tv_tip.setTextColor(Color.parseColor("#F76B2D"));
                    }
                    int startColor1 = Color.parseColor("#ff8041");
                    int endColor1 = Color.parseColor("#ff8041");
                    ss.setSpan(new RoundBackgroundColorSpan(startColor1, endColor1, 15, 2), 0, tab.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mViewHolder.tv_description.setText(ss);
                    mViewHolder.ll_all.setAlpha(1f);
                    mViewHolder.ll_lay.setBackgroundResource(R.drawable.icon_smart_back_coupon);
                    mViewHolder.ll_all.setBackgroundResource(R.drawable.shape_stroke1_f76b2d_corner2);
                    mViewHolder.iv_select.setImageResource(R.drawable.icon_no_select);
                    mViewHolder.iv_select.setEnabled(true);
                }
            }

            // Captures the bind-time position i, which stays correct because setRefreshAdapter
            // rebinds every row; a disabled icon does not fire this listener.
            mViewHolder.iv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(i);
                        }

                }
            });
        } else {
            // Picking is off for the list: each row is greyed, its icon disabled, and no listener
            // is attached.
            mViewHolder.ll_all.setAlpha(0.6f);
            mViewHolder.ll_lay.setBackgroundResource(R.drawable.icon_smart_back_coupon1);
            mViewHolder.ll_all.setBackgroundResource(R.drawable.shape_stroke_99a0b6_corner4);
            mViewHolder.iv_select.setImageResource(R.drawable.icon_no_can);
            mViewHolder.iv_select.setEnabled(false);
            int startColor1 = Color.parseColor("#99a0b6");
            int endColor1 = Color.parseColor("#99a0b6");
            ss.setSpan(new RoundBackgroundColorSpan(startColor1, endColor1, 15, 2), 0, tab.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mViewHolder.tv_description.setText(ss);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads from it.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up the eight row views once per created row, so binding does not search the view tree
     * again.
     */
    class CanUseViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_select;
        private TextView tv_condition;
        private TextView tv_price;
        private TextView tv_date;
        private LinearLayout ll_lay;
        private TextView tv_description;
        private TextView tv_tip;
        private LinearLayout ll_all;

        public CanUseViewHolder(View itemView) {
            super(itemView);
            iv_select = itemView.findViewById(R.id.iv_select);
            tv_condition = itemView.findViewById(R.id.tv_condition);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_date = itemView.findViewById(R.id.tv_date);
            ll_lay = itemView.findViewById(R.id.ll_lay);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_tip = itemView.findViewById(R.id.tv_tip);
            ll_all = itemView.findViewById(R.id.ll_all);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    /**
     * Keeps the given list reference rather than a copy, then redraws all rows; null empties the
     * list.
     */
    public void setRefreshAdapter(List<AllCouponBean.DataBean.CouponsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

}
