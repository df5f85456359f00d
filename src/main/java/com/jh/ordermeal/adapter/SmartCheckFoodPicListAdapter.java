/*
 * Lists the dishes of one meal order in a RecyclerView as detailed rows with picture, name, SKU,
 * quantity, price, flavors and cooking method. getItemViewType returns 1 for every position, so
 * onCreateViewHolder inflates the single-row layout and onBindViewHolder takes its first branch.
 * Row decoration depends on position: the first row has no top padding and the last row has no
 * divider. A row whose product id is blank or equals the fixed id string in the check shows a zero
 * price beside its struck-through unit price; every other row shows the line total.
 */
package com.jh.ordermeal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.ordermeal.R;
import com.jh.ordermeal.responses.OrderListBean;
import com.jh.ordermeal.utils.OperationUtils;
import com.jh.qgp.utils.SpanUtils;
import com.jh.util.DensityUtil;

import java.util.List;

public class SmartCheckFoodPicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Stored by reference; every bind reads from the caller's list, so changes must be followed by
     * a notify call.
     */
    private List<OrderListBean.ItemsBean.ItemsBean1> mList;
    private int picSize;
    /**
     * Frame size in pixels for the thumbnail layout, used only in the branch for view types other
     * than 1.
     */
    private int lay1Size;

    public SmartCheckFoodPicListAdapter(Context mContext, List<OrderListBean.ItemsBean.ItemsBean1> list, int picSize, int lay1Size) {
        this.mContext = mContext;
        mList = list;
        this.picSize = picSize;
        this.lay1Size = lay1Size;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new SingleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.lay_pic_check_food_single, parent, false));
        } else {
            return new MoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.lay_smart_cater_food_more, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // With three items, rows 0 and 1 show the divider and row 2 hides it; both branches
            // set visibility so a recycled holder never keeps the wrong state.
            if (getItemCount() - 1 == position) {
                ((SingleViewHolder) holder).v_line1.setVisibility(View.GONE);
            } else {
                ((SingleViewHolder) holder).v_line1.setVisibility(View.VISIBLE);
            }
            // The first row sits flush at the top; each later row gets 15dp of top padding,
            // converted to pixels for the current display.
            if (position == 0) {
                ((SingleViewHolder) holder).ll_lay.setPadding(0, 0, 0, 0);
            } else {
                ((SingleViewHolder) holder).ll_lay.setPadding(0, DensityUtil.dip2px(mContext, 15), 0, 0);
            }
            // Picture size is reapplied on each bind since a recycled holder keeps its old params.
            ViewGroup.LayoutParams layoutParams = ((SingleViewHolder) holder).iv_img.getLayoutParams();
            layoutParams.width = picSize;
            layoutParams.height = picSize;
            ((SingleViewHolder) holder).iv_img.setLayoutParams(layoutParams);
            JHImageLoader.with(mContext)
                    .rectRoundCorner(6)
                    .url(mList.get(position).getProductPicture())
                    .into(((SingleViewHolder) holder).iv_img);
            ((SingleViewHolder) holder).tv_good_name.setText(mList.get(position).getProductName());
            // Visibility is set in both branches so a recycled row gets a hidden SKU back; flavors
            // and cook below follow the same rule.
            if (TextUtils.isEmpty(mList.get(position).getSkuName())) {
                ((SingleViewHolder) holder).tv_good_sku.setVisibility(View.GONE);
            } else {
                ((SingleViewHolder) holder).tv_good_sku.setVisibility(View.VISIBLE);
                ((SingleViewHolder) holder).tv_good_sku.setText(mList.get(position).getSkuName());
            }

            ((SingleViewHolder) holder).tv_good_num.setText("x " + mList.get(position).getCount());
            // getPrice() is numeric here and is formatted directly. In this branch a price of 12.5
            // with count 2 shows "¥0.00 (¥12.50)": the struck amount is the unit price, with no
            // multiplication by the count. In the other branch the text is ¥ followed by the
            // OperationUtils.mul result of price and count to two decimals, e.g. 25.0 gives
            // ¥25.00.
            if (TextUtils.isEmpty(mList.get(position).getProductId()) || "00000000-0000-0000-0000-000000000000".equals(mList.get(position).getProductId())) {
                // 无有效商品 ID：显示 0 元，并划掉原价
                SpanUtils.with(((SingleViewHolder) holder).tv_good_price)
                        .append("¥0.00 ")
                        .setForegroundColor(Color.parseColor("#F76B2D"))
                        .append("(¥" + String.format("%.2f", mList.get(position).getPrice()) + ")")
                        .setForegroundColor(Color.parseColor("#99A0B6"))
                        .setStrikethrough()
                        .create();
            } else {
                ((SingleViewHolder) holder).tv_good_price.setText("¥" + String.format("%.2f", OperationUtils.mul(mList.get(position).getPrice(), mList.get(position).getCount())));
            }

            if (TextUtils.isEmpty(mList.get(position).getFlavors())) {
                ((SingleViewHolder) holder).tv_good_flavors.setVisibility(View.GONE);
            } else {
                ((SingleViewHolder) holder).tv_good_flavors.setVisibility(View.VISIBLE);
                ((SingleViewHolder) holder).tv_good_flavors.setText(mList.get(position).getFlavors());
            }
            if (TextUtils.isEmpty(mList.get(position).getCookName())) {
                ((SingleViewHolder) holder).tv_good_cook.setVisibility(View.GONE);
            } else {
                ((SingleViewHolder) holder).tv_good_cook.setVisibility(View.VISIBLE);
                ((SingleViewHolder) holder).tv_good_cook.setText(mList.get(position).getCookName());
            }
        } else {
            // Thumbnail binding: the picture and its frame are sized from the constructor values
            // and a quantity badge is shown for counts above 1.
            ViewGroup.LayoutParams layoutParams = ((MoreViewHolder) holder).iv_img.getLayoutParams();
            layoutParams.width = picSize;
            layoutParams.height = picSize;
            ((MoreViewHolder) holder).iv_img.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = ((MoreViewHolder) holder).rl_lay1.getLayoutParams();
            layoutParams1.width = lay1Size;
            layoutParams1.height = lay1Size;
            ((MoreViewHolder) holder).rl_lay1.setLayoutParams(layoutParams1);

            JHImageLoader.with(mContext)
                    .rectRoundCorner(6)
                    .url(mList.get(position).getProductPicture())
                    .into(((MoreViewHolder) holder).iv_img);
            // INVISIBLE instead of GONE keeps the badge's space, and the VISIBLE branch restores
            // it on recycled rows.
            if (mList.get(position).getCount() > 1) {
                ((MoreViewHolder) holder).tv_num.setVisibility(View.VISIBLE);
                ((MoreViewHolder) holder).tv_num.setText(mList.get(position).getCount() + "");
            } else {
                ((MoreViewHolder) holder).tv_num.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the detailed layout, whatever the list size.
        return 1;
    }

    /**
     * Holds the detailed row views, including the divider and the container whose top padding
     * onBindViewHolder sets by position.
     */
    protected class SingleViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        private TextView tv_good_name;
        private TextView tv_good_sku;
        private TextView tv_good_num;
        private TextView tv_good_price;
        private TextView tv_good_flavors;
        private TextView tv_good_cook;
        private View v_line1;
        private RelativeLayout ll_lay;

        public SingleViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_good_name = itemView.findViewById(R.id.tv_good_name);
            tv_good_sku = itemView.findViewById(R.id.tv_good_sku);
            tv_good_num = itemView.findViewById(R.id.tv_good_num);
            tv_good_price = itemView.findViewById(R.id.tv_good_price);
            tv_good_flavors = itemView.findViewById(R.id.tv_good_flavors);
            tv_good_cook = itemView.findViewById(R.id.tv_good_cook);
            v_line1 = itemView.findViewById(R.id.v_line1);
            ll_lay = itemView.findViewById(R.id.ll_lay);
        }
    }

    protected class MoreViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_lay1;
        private ImageView iv_img;
        private TextView tv_num;

        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_lay1 = itemView.findViewById(R.id.rl_lay1);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_num = itemView.findViewById(R.id.tv_num);
        }
    }

}
