/*
 * A RecyclerView adapter that shows shop names from the search filter as chips and styles each
 * chip as selected or unselected. Selection is kept as a list of shop ids supplied by the caller.
 * Styling is applied only after setSelect or setSelectData has provided that list. The adapter
 * holds the caller's list by reference, so later changes to it take effect the next time rows are
 * bound.
 */
package com.jh.nearbygoodscomponent.adapters;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.nearbygoodscomponent.R;
import com.jh.nearbygoodscomponent.bean.GoodsSearchListBean;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<GoodsSearchListBean.FilterBean.ShopsBean, BaseViewHolder> {

    private Context mContext;
    /**
     * This list is null until setSelect or setSelectData runs, and while it is null rows keep the
     * styling from the layout or from a recycled holder.
     */
    private List<String> mShopIds;

    public ShopListAdapter(List<GoodsSearchListBean.FilterBean.ShopsBean> data, Context context) {
        super(R.layout.lay_text_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSearchListBean.FilterBean.ShopsBean item) {
        helper.setText(R.id.tv_shop_name, item.getName());
        if (mShopIds != null) {
            // contains compares with equals, so a shop is selected when its id string equals any
            // stored id.
            if (mShopIds.contains(item.getId())) {
                helper.setBackgroundRes(R.id.tv_shop_name, R.drawable.shape_solid_ffefe8_stroke_f76b2d_corner_40);
                helper.setTextColor(R.id.tv_shop_name, mContext.getResources().getColor(R.color.goods_f76b2d));
            } else {
                helper.setBackgroundRes(R.id.tv_shop_name, R.drawable.shape_solid_f4f4f4_corner_40);
                helper.setTextColor(R.id.tv_shop_name, mContext.getResources().getColor(R.color.goods_2f3856));
            }
        }
    }


    /**
     * setSelect
     * 更改选中状态
     *
     * @param position
     * @param mShopIds
     */
    public void setSelect(int position, List<String> mShopIds){
        // Only the row at position is rebound; other rows keep their current styling until they
        // are next bound.
        this.mShopIds = mShopIds;
        notifyItemChanged(position);
    }

    /**
     * setSelectData
     * 设置数据 初始状态
     * @param data
     * @param mShopIds
     */
    public void setSelectData(List<GoodsSearchListBean.FilterBean.ShopsBean> data, List<String> mShopIds){
        // The id list is stored before setNewData so that the full rebind triggered by the new
        // data already styles rows against it.
        this.mShopIds = mShopIds;
        super.setNewData(data);
    }
}
