/*
 * Shows the line items of one take-out order in a RecyclerView and picks the row style from the
 * list size. A one-item list gets a detailed row with picture, name, SKU, quantity, price, flavors
 * and cooking method; two or more items each become a square thumbnail with a quantity badge.
 * getItemViewType makes that choice, onCreateViewHolder inflates the matching layout and
 * onBindViewHolder casts the holder to the same type, so the three must stay in agreement. The
 * caller supplies the picture and frame sizes in pixels, and they are reapplied on every bind.
 */
package com.jh.ordermeal.adapter;

import android.content.Context;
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
import com.jh.ordermeal.responses.OrderTakeOutFoodListResBean;
import com.jh.ordermeal.utils.OperationUtils;

import java.util.List;

public class PicTakeOutFoodListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Stored by reference, so each bind reads the caller's list as it is at that moment, and
     * changes to it must be followed by a notify call.
     */
    private List<OrderTakeOutFoodListResBean.DataBean.ItemsBean.OrderItemsBean> mList;
    /**
     * Edge length in pixels of the square item picture in either row style.
     */
    private int picSize;
    /**
     * Edge length in pixels of the square frame around a thumbnail, used only in the multi-item
     * style.
     */
    private int lay1Size;

    public PicTakeOutFoodListAdapter(Context mContext, List<OrderTakeOutFoodListResBean.DataBean.ItemsBean.OrderItemsBean> list, int picSize, int lay1Size) {
        this.mContext = mContext;
        mList = list;
        this.picSize = picSize;
        this.lay1Size = lay1Size;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new SingleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.lay_smart_cater_food_single, parent, false));
        } else {
            return new MoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.lay_smart_cater_food_more, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // Sizes are written back on each bind because a recycled holder keeps the params it
            // had, and setLayoutParams is what makes the new size take effect in layout.
            ViewGroup.LayoutParams layoutParams = ((SingleViewHolder) holder).iv_img.getLayoutParams();
            layoutParams.width = picSize;
            layoutParams.height = picSize;
            ((SingleViewHolder) holder).iv_img.setLayoutParams(layoutParams);
            JHImageLoader.with(mContext)
                    .rectRoundCorner(6)
                    .url(mList.get(position).getProductPic())
                    .into(((SingleViewHolder) holder).iv_img);

            ((SingleViewHolder) holder).tv_good_name.setText(mList.get(position).getProductName());
            // Visibility is set in both branches so a recycled row that hid the SKU shows it again
            // for the next item; flavors and cook below work the same way. The price text in
            // between parses getPrice() as a double, so a string that does not parse makes
            // parseDouble throw, and shows the OperationUtils.mul result with two decimals, e.g.
            // 25.0 becomes ¥25.00.
            if (TextUtils.isEmpty(mList.get(position).getSkuName())) {
                ((SingleViewHolder) holder).tv_good_sku.setVisibility(View.GONE);
            } else {
                ((SingleViewHolder) holder).tv_good_sku.setVisibility(View.VISIBLE);
                ((SingleViewHolder) holder).tv_good_sku.setText(mList.get(position).getSkuName());
            }
            ((SingleViewHolder) holder).tv_good_num.setText("X" + mList.get(position).getCount());

            ((SingleViewHolder) holder).tv_good_price.setText("¥" + String.format("%.2f", OperationUtils.mul(Double.parseDouble(mList.get(position).getPrice()), mList.get(position).getCount())));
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
            ViewGroup.LayoutParams layoutParams = ((MoreViewHolder) holder).iv_img.getLayoutParams();
            layoutParams.width = picSize;
            layoutParams.height = picSize;
            ((MoreViewHolder) holder).iv_img.setLayoutParams(layoutParams);

            // The frame is sized independently of the picture inside it, from the second
            // constructor size.
            ViewGroup.LayoutParams layoutParams1 = ((MoreViewHolder) holder).rl_lay1.getLayoutParams();
            layoutParams1.width = lay1Size;
            layoutParams1.height = lay1Size;
            ((MoreViewHolder) holder).rl_lay1.setLayoutParams(layoutParams1);

            JHImageLoader.with(mContext)
                    .rectRoundCorner(6)
                    .url(mList.get(position).getProductPic())
                    .into(((MoreViewHolder) holder).iv_img);
            // A count of 3 shows "3"; a count of 1 or less hides the badge with INVISIBLE, which
            // keeps its space in the layout, and the VISIBLE branch restores it on recycled rows.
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
        // Depends on the whole list rather than the position: a one-item list gives type 1, while
        // three items give type 2 for all three rows, so adding a second item changes the type of
        // every row.
        return mList.size() == 1 ? 1 : 2;
    }

    /**
     * Holds the views of the detailed one-item layout, found once at creation so binding does not
     * repeat the lookups.
     */
    protected class SingleViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        private TextView tv_good_name;
        private TextView tv_good_sku;
        private TextView tv_good_num;
        private TextView tv_good_price;
        private TextView tv_good_flavors;
        private TextView tv_good_cook;

        public SingleViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_good_name = itemView.findViewById(R.id.tv_good_name);
            tv_good_sku = itemView.findViewById(R.id.tv_good_sku);
            tv_good_num = itemView.findViewById(R.id.tv_good_num);
            tv_good_price = itemView.findViewById(R.id.tv_good_price);
            tv_good_flavors = itemView.findViewById(R.id.tv_good_flavors);
            tv_good_cook = itemView.findViewById(R.id.tv_good_cook);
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
