/*
 * Shows up to four dishes from a store's menu. Each dish has a picture with rounded corners, its
 * name and its price written twice, once plainly and once struck through.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.tasks.dtos.results.MealShopListBean;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播店铺详情 查看订餐
 */
public class LiveStoreOrderAdapter extends RecyclerView.Adapter<LiveStoreOrderAdapter.ViewHolder> {
    private Context context;
    private List<MealShopListBean.ProductsBeanX> list = new ArrayList<>();

    public LiveStoreOrderAdapter(Context context, List<MealShopListBean.ProductsBeanX> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_store_view_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Picture corners are rounded with radius 4.
        JHImageLoader.with(context).url(list.get(position).getPicture()).rectRoundCorner(4).into(holder.ivPic);
        holder.tvName.setText(list.get(position).getName());
        // Both price views get the same getPrice value with a ￥ prefix. A null price prints as
        // ￥null through string concatenation.
        holder.tvDiscountPrice.setText("￥" + list.get(position).getPrice());
        holder.tvPrice.setText("￥" + list.get(position).getPrice());

        // setFlags replaces the paint's whole flag set with strike-through alone, so anti-aliasing
        // must be turned back on after it. Reversing these two lines would leave the struck price
        // without anti-aliasing.
        holder.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvPrice.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    public int getItemCount() {
        // Capped at four rows, and a null list gives none.
        if (list == null) {
            return 0;
        } else if (list.size() > 4) {
            return 4;
        } else {
            return list.size();
        }
    }

    /**
     * Views are looked up once per holder and reused across binds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivPic;
        private final TextView tvDiscount;
        private final TextView tvName;
        private final TextView tvPrice;
        private final TextView tvDiscountPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_order_pic);
            tvDiscount = itemView.findViewById(R.id.tv_order_discount);
            tvName = itemView.findViewById(R.id.tv_order_name);
            tvPrice = itemView.findViewById(R.id.tv_order_price);
            tvDiscountPrice = itemView.findViewById(R.id.tv_discount_price);
        }
    }
}
