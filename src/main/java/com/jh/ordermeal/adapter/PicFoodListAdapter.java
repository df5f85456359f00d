/*
 * Shows the dishes of one order in one of two layouts, picked for the whole list by its size. A
 * single dish gets a detailed row with picture, name, SKU, count, line price, flavour and cooking
 * method. Several dishes each get a compact tile with a picture and a quantity badge. Picture and
 * tile sizes are given by the caller and applied on every bind.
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

import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.ordermeal.R;
import com.jh.ordermeal.responses.OrderListBean;
import com.jh.ordermeal.utils.OperationUtils;

import java.util.List;

public class PicFoodListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<OrderListBean.ItemsBean.ItemsBean1> mList;
    private int picSize;//图片大小
    private int lay1Size;//背景图片大小

    /**
     * pictureSize sets the square image side in both layouts, and singleSize sets the square tile
     * container used only in the several-dishes layout.
     */
    public PicFoodListAdapter(Context context, List<OrderListBean.ItemsBean.ItemsBean1> list, int pictureSize, int singleSize) {
        mContext = context;
        mList = list;
        picSize = pictureSize;
        lay1Size = singleSize;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType only when the list holds exactly one dish. Every other
        // size inflates the compact tile layout.
        if (viewType == 1) {
            return new SingleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.lay_smart_cater_food_single, parent, false));
        } else {
            return new MoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.lay_smart_cater_food_more, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is read again here so the holder is cast to the class that
        // onCreateViewHolder made for that type.
        if (getItemViewType(position) == 1) {
            SingleViewHolder singleViewHolder = (SingleViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = singleViewHolder.iv_img.getLayoutParams();
            layoutParams.height = picSize;
            layoutParams.width = picSize;
            singleViewHolder.iv_img.setLayoutParams(layoutParams);

            JHImageLoader.with(mContext).rectRoundCorner(6).url(mList.get(position).getProductPicture()).into(singleViewHolder.iv_img);
            singleViewHolder.tv_good_name.setText(mList.get(position).getProductName());
            if (TextUtils.isEmpty(mList.get(position).getSkuName())) {
                singleViewHolder.tv_good_sku.setVisibility(View.GONE);
            } else {
                singleViewHolder.tv_good_sku.setVisibility(View.VISIBLE);
                singleViewHolder.tv_good_sku.setText(mList.get(position).getSkuName());
            }
            singleViewHolder.tv_good_num.setText("X" + mList.get(position).getCount());
            // The line price is the numeric unit price times the integer count, formatted to two
            // decimals after a yuan sign. A price of 8 with count 3 shows ¥24.00.
            singleViewHolder.tv_good_price.setText("¥" + String.format("%.2f", OperationUtils.mul(mList.get(position).getPrice(), mList.get(position).getCount().intValue())));
            if (TextUtils.isEmpty(mList.get(position).getFlavors())) {
                singleViewHolder.tv_good_flavors.setVisibility(View.GONE);
            } else {
                singleViewHolder.tv_good_flavors.setVisibility(View.VISIBLE);
                singleViewHolder.tv_good_flavors.setText(mList.get(position).getFlavors());
            }
            if (TextUtils.isEmpty(mList.get(position).getCookName())) {
                singleViewHolder.tv_good_cook.setVisibility(View.GONE);
            } else {
                singleViewHolder.tv_good_cook.setVisibility(View.VISIBLE);
                singleViewHolder.tv_good_cook.setText(mList.get(position).getCookName());
            }
        } else {
            MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = moreViewHolder.iv_img.getLayoutParams();
            layoutParams.height = picSize;
            layoutParams.width = picSize;
            moreViewHolder.iv_img.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams2 = moreViewHolder.rl_lay1.getLayoutParams();
            layoutParams2.height = lay1Size;
            layoutParams2.width = lay1Size;
            moreViewHolder.rl_lay1.setLayoutParams(layoutParams2);

            JHImageLoader.with(mContext).rectRoundCorner(6).url(mList.get(position).getProductPicture()).into(moreViewHolder.iv_img);

            // The quantity badge appears only for counts above one; a count of 3 shows "3".
            // Otherwise it is made INVISIBLE, keeping the tile layout fixed.
            if (mList.get(position).getCount().intValue() > 1) {
                moreViewHolder.tv_num.setVisibility(View.VISIBLE);
                moreViewHolder.tv_num.setText(""+ mList.get(position).getCount());
            } else {
                moreViewHolder.tv_num.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on list size, not position, so every row of one list shares a type. A
        // list of one gives 1, and a list of two or more gives 2.
        if (mList.size() == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Holds the views of the one-dish layout, looked up once when the holder is created.
     */
    protected class SingleViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;//图片
        private TextView tv_good_name;//菜品名称
        private TextView tv_good_sku;//sku名称
        private TextView tv_good_num;//菜品数量
        private TextView tv_good_price;//价格
        private TextView tv_good_flavors;//口味
        private TextView tv_good_cook;//做法

        public SingleViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            tv_good_name = view.findViewById(R.id.tv_good_name);
            tv_good_sku = view.findViewById(R.id.tv_good_sku);
            tv_good_num = view.findViewById(R.id.tv_good_num);
            tv_good_price = view.findViewById(R.id.tv_good_price);
            tv_good_flavors = view.findViewById(R.id.tv_good_flavors);
            tv_good_cook = view.findViewById(R.id.tv_good_cook);
        }
    }

    /**
     * Holds the views of the compact tile. rl_lay1 is the container resized to the tile size.
     */
    protected class MoreViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_lay1;
        private ImageView iv_img;//图片
        private TextView tv_num;//数量

        public MoreViewHolder(View view) {
            super(view);
            rl_lay1 = view.findViewById(R.id.rl_lay1);
            iv_img = view.findViewById(R.id.iv_img);
            tv_num = view.findViewById(R.id.tv_num);
        }
    }
}
