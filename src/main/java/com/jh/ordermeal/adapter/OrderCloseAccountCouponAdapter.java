/*
 * Binds the checkout coupon list in a RecyclerView with two row kinds: an entry with an empty
 * coupon id renders the "not use coupon" row, and any other entry renders a coupon card with its
 * amount, rule and validity range. When coupons are usable, and always on the not-use row, tapping
 * the selector reports the entry's coupon id and position to the registered OnItemClickListener.
 * Selection is drawn only from each entry's getDefaultSelected, so the caller changes what is
 * shown by updating the list and passing it to setRefreshAdapter.
 */
package com.jh.ordermeal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.ordermeal.R;
import com.jh.ordermeal.responses.OrderCloseAccountResponseBean;

import java.util.List;

public class OrderCloseAccountCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrderCloseAccountResponseBean.DataBean.CouponsBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * When false, coupon cards get the invalid background and icon and no click listener; the
     * not-use row is unaffected.
     */
    private boolean isCanUseCoupon;//优惠券是否可用
    public OnItemClickListener mOnItemClickListener;

    public OrderCloseAccountCouponAdapter(Context mContext, List<OrderCloseAccountResponseBean.DataBean.CouponsBean> mList, boolean isCanUseCoupon) {
        this.mContext = mContext;
        this.mList = mList;
        this.isCanUseCoupon = isCanUseCoupon;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 for an empty coupon id, 1 otherwise.
        if (0 == viewType) {//不使用优惠券
            return new NoCanUseViewHolder(mLayoutInflater.inflate(R.layout.item_not_use_coupon, parent, false));
        } else {//使用优惠券
            return new CanUseViewHolder(mLayoutInflater.inflate(R.layout.item_order_close_account_coupon, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (1 == getItemViewType(position)) {
            CanUseViewHolder canUseViewHolder = (CanUseViewHolder) holder;
            canUseViewHolder.tv_price.setText("¥" + mList.get(position).getDiscountValue());//优惠券金额
            canUseViewHolder.tv_condition.setText(mList.get(position).getDirection());//优惠券使用规则
            // Each time is cut at its first "T", which keeps the date part of a date-time string,
            // and the two dates are joined with "-".
            canUseViewHolder.tv_date.setText(mList.get(position).getBeginTime().split("T")[0] + "-" + mList.get(position).getEndTime().split("T")[0]);//优惠券有效期

            if(isCanUseCoupon){
                canUseViewHolder.ll_lay.setBackgroundResource(R.drawable.back_coupon);
                if(mList.get(position).getDefaultSelected()){
                    canUseViewHolder.iv_select.setImageResource(R.drawable.icon_select);
                }else{
                    canUseViewHolder.iv_select.setImageResource(R.drawable.icon_no_select);
                }
                canUseViewHolder.iv_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(null != mOnItemClickListener){
                            // position is the value captured when this row was bound.
                            mOnItemClickListener.onItemClick(mList.get(position).getCouponId(),position);
                        }
                    }
                });
            }else{
                canUseViewHolder.ll_lay.setBackgroundResource(R.drawable.back_invalid_coupon);
                canUseViewHolder.iv_select.setImageResource(R.drawable.icon_no_can);
            }
        } else {
            // The not-use row is clickable whatever isCanUseCoupon says, and it reports the coupon
            // id as stored, null or empty.
            if(mList.get(position).getDefaultSelected()){
                ((NoCanUseViewHolder) holder).iv_select.setImageResource(R.drawable.icon_select);
            }else{
                ((NoCanUseViewHolder) holder).iv_select.setImageResource(R.drawable.icon_no_select);
            }
            ((NoCanUseViewHolder) holder).iv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null != mOnItemClickListener){
                        mOnItemClickListener.onItemClick(mList.get(position).getCouponId(),position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the other methods run only once a list is set.
        return null == mList ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty counts both null and "" as empty, so either value marks the not-use
        // row.
        return TextUtils.isEmpty(mList.get(position).getCouponId()) ? 0 : 1;
    }

    /**
     * 可用优惠券
     */
    class CanUseViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_select;//优惠券选中状态
        private TextView tv_condition;//优惠券使用规则
        private TextView tv_price;//优惠券金额
        private TextView tv_date;//优惠券有效期
        private LinearLayout ll_lay;//优惠券布局
        public CanUseViewHolder(View view) {
            super(view);
            iv_select = view.findViewById(R.id.iv_select);
            tv_condition = view.findViewById(R.id.tv_condition);
            tv_price = view.findViewById(R.id.tv_price);
            tv_date = view.findViewById(R.id.tv_date);
            ll_lay = view.findViewById(R.id.ll_lay);
        }
    }

    /**
     * 不使用优惠券
     */
    class NoCanUseViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_select;//不使用优惠券状态
        public NoCanUseViewHolder(View view) {
            super(view);
            iv_select = view.findViewById(R.id.iv_select);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * mData is the coupon id of the tapped entry, which is null or empty for the not-use row.
     */
    public interface OnItemClickListener {
        void onItemClick(String mData, int position);
    }

    /**
     * Replaces the list reference and redraws every row; passing null empties the view.
     */
    public void setRefreshAdapter(List<OrderCloseAccountResponseBean.DataBean.CouponsBean> datas){
        mList = datas;
        notifyDataSetChanged();
    }
}
