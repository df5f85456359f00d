/*
 * Shows a list of recommended goods, each as a fixed-width card whose image is a picSize square,
 * or one empty placeholder row when there is no data. getItemCount, getItemViewType and
 * isEmptyView all apply the same null-or-empty test, so the placeholder row and the data rows
 * never appear together. Binding fills the image, name, current and struck-through old price, and
 * an out-of-stock label. A click reports the bound position to an optional listener set through
 * setOnClickListener.
 */
package com.jh.qgp.goodsactive.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.qgp.goodsactive.dto.SmartRecommendGoodsBean;
import com.jh.qgp.utils.NumberUtils;
import com.pelmedor.commonlib.qgpgoodsactivecomponent.R;

import java.util.List;

public class SmartRecommendGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SmartRecommendGoodsBean> mList;
    private Context mContext;
    /**
     * Width in pixels used for both the card root and the square product image. A value of 0
     * leaves both at zero width until a real size is passed to the constructor.
     */
    private int picSize = 0;
    private OnClickListener onClickListener;

    public SmartRecommendGoodsAdapter(List<SmartRecommendGoodsBean> mList, Context mContext,int picSize) {
        this.mList = mList;
        this.mContext = mContext;
        this.picSize = picSize;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType only when the list is null or empty, so this branch
        // inflates the single placeholder row.
        if(viewType == 0){
            return new EmptyViewHolder(LayoutInflater.from(mContext).inflate(
                    com.pelmedor.commonlib.qgpgoodsactivecomponent.R.layout.lay_empty_data,
                    parent, false));
        }

        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(com.pelmedor.commonlib.qgpgoodsactivecomponent.R.layout.lay_smart_recommend_good_item,parent,false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The placeholder row has no bean to bind, and mList.get would fail on an empty or null
        // list.
        if(getItemViewType(position) == 0){
            return;
        }
        final SmartRecommendGoodsBean bean =  mList.get(position);
        ItemViewHolder viewHolder = (ItemViewHolder)holder;
        // The root is forced to picSize wide with wrap-content height, so each card is as wide as
        // its image.
        ViewGroup.LayoutParams layoutParams = viewHolder.root.getLayoutParams();
        layoutParams.width = picSize;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        viewHolder.root.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams picLayoutParams = viewHolder.goodslist_image.getLayoutParams();
        picLayoutParams.width = picSize;
        picLayoutParams.height = picSize;
        viewHolder.goodslist_image.setLayoutParams(picLayoutParams);

        JHImageLoader.with(mContext).url(bean.getPic()).scale(2)
                .placeHolder(com.pelmedor.commonlib.qgpgoodsactivecomponent.R.drawable.qgp_load_img_fail)
                .error(com.pelmedor.commonlib.qgpgoodsactivecomponent.R.drawable.qgp_load_img_fail)
                .into(viewHolder.goodslist_image);
        viewHolder.goodslist_title.setText(bean.getName());

        double discountPrice = bean.getDiscountPrice();
        double price = bean.getPrice();
        double marketPrice = bean.getMarketPrice();
        // The discount replaces the price unless it holds the sentinel -1. For example, discount
        // 8.5 and price 10.0 give new "8.5" and old "10.0". Discount -1 with price 10.0 and market
        // 12.0 gives new "10.0" and old "12.0".
        String newPriceStr = "" + (discountPrice != -1 ? discountPrice : price);
        String oldPriceStr = discountPrice != -1 ? String.valueOf(price) : String.valueOf(marketPrice);
        viewHolder.goodslist_newprice.setText(
                NumberUtils.setTextSize(NumberUtils.getMoneySymbol() + NumberUtils.getShowPrice(Double.parseDouble(newPriceStr))));
        // The old price shows only when it differs from the new one and is not "0.0". With
        // discount -1, price 10.0 and market price 0.0, the old price is "0.0" and stays hidden.
        if (!TextUtils.isEmpty(oldPriceStr) && !oldPriceStr.equals(newPriceStr) && !oldPriceStr.equals("0.0")) {
            viewHolder.goodslist_oldprice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.goodslist_oldprice.setVisibility(View.VISIBLE);
            viewHolder.goodslist_oldprice.setText(NumberUtils.getMoneySymbol() + oldPriceStr);
        } else {
            // INVISIBLE rather than GONE keeps the old-price space, so cards with and without a
            // struck price keep the same height.
            viewHolder.goodslist_oldprice.setVisibility(View.INVISIBLE);
        }

        String message = "";
        // The label text is set only when the goods are out of stock. An empty message hides the
        // label entirely below.
        if(!bean.getHasStock()){
            message = "已售完";
        }


        if (TextUtils.isEmpty(message)) {
            viewHolder.goodslist_message.setVisibility(View.GONE);
        } else {
            viewHolder.goodslist_message.setVisibility(View.VISIBLE);
            viewHolder.goodslist_message.setText(message);
        }

        // The position is captured at bind time, and the listener receives that same adapter
        // index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener != null){
                    onClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports one item, which is the placeholder row.
        return mList == null || mList.size() == 0 ? 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList == null || mList.size() == 0 ? 0 : 1;
    }
    private class EmptyViewHolder extends RecyclerView.ViewHolder{

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * 商品图
         */
        private ImageView goodslist_image;
        /**
         * 商品名称
         */
        private TextView goodslist_title;
        /**
         * 新的价格
         */
        private TextView goodslist_newprice;
        /**
         * 原价
         */
        private TextView goodslist_oldprice;
        /**
         * 边上的标签灰色标签
         */
        private TextView goodslist_message;
        private RelativeLayout root;

        public ItemViewHolder(View itemView) {
            super(itemView);
            goodslist_image = (ImageView) itemView.findViewById(com.pelmedor.commonlib.qgpgoodsactivecomponent.R.id.goodslist_image);
            goodslist_title = (TextView) itemView.findViewById(com.pelmedor.commonlib.qgpgoodsactivecomponent.R.id.goodslist_title);
            goodslist_newprice = (TextView) itemView.findViewById(com.pelmedor.commonlib.qgpgoodsactivecomponent.R.id.goodslist_newprice);
            goodslist_oldprice = (TextView) itemView.findViewById(com.pelmedor.commonlib.qgpgoodsactivecomponent.R.id.goodslist_oldprice);
            goodslist_message = (TextView) itemView.findViewById(com.pelmedor.commonlib.qgpgoodsactivecomponent.R.id.goodslist_message);
            root = (RelativeLayout)itemView.findViewById(com.pelmedor.commonlib.qgpgoodsactivecomponent.R.id.root);

        }
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row. Passing null or
     * an empty list switches the adapter to the placeholder row.
     */
    public void setNewData(List<SmartRecommendGoodsBean> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Uses the same test as getItemCount and getItemViewType, so callers can tell whether the
     * single row shown is the placeholder.
     */
    public boolean isEmptyView(){
        return mList == null || mList.size() == 0;
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
    /**
     * Receives the adapter position of the clicked goods card. It is never called for the
     * placeholder row.
     */
    public interface OnClickListener{
        void onClick(int position);
    }
}
