/*
 * Binds one dish row of an order: a square, rounded image sized from the screen width, the name,
 * optional SKU, flavor and cooking lines, the count and a two-decimal line price.
 */
package com.jh.ordermeal.adapter

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.ordermeal.R
import com.jh.ordermeal.responses.OrderListBean
import com.jh.ordermeal.utils.OperationUtils
import com.jh.qgp.utils.ViewUtils

/**
 *商品列表
 */
class SmartOrderGoodDetailsAdapter(val context: Context, val mList: List<OrderListBean.ItemsBean.ItemsBean1>) :
    BaseQuickAdapter<OrderListBean.ItemsBean.ItemsBean1, BaseViewHolder>(R.layout.lay_pic_check_food_single, mList) {

    /**
     * These are kept as Double and passed straight to ViewUtils.setViewSize; a width of 1080 gives
     * a picSize of 198.72.
     */
    private var picSize = 0.0
    private var lay1Size = 0.0

    init {
        val totalWidth = ViewUtils.getWidth(context)
        picSize = totalWidth * 0.184
        lay1Size = totalWidth * 0.200
    }

    override fun convert(helper: BaseViewHolder, item: OrderListBean.ItemsBean.ItemsBean1) {
        //菜品图片
        val iv_img = helper.getView<ImageView>(R.id.iv_img)
        ViewUtils.setViewSize(iv_img, picSize, picSize)
        JHImageLoader.with(mContext).rectRoundCorner(6).url(item.productPicture).into(iv_img)
        //菜品名称
        helper.setText(R.id.tv_good_name, item.productName)

        // The optional lines use setVisible, so a missing value leaves an invisible view that
        // keeps its space; the visible branch runs on every bind to undo a hidden state left on a
        // recycled holder.
        if (item.skuName.isNullOrBlank()) {
            helper.setVisible(R.id.tv_good_sku, false)
        } else {
            helper.setVisible(R.id.tv_good_sku, true)
            helper.setText(R.id.tv_good_sku, item.skuName)
        }

        if (!item.flavors.isNullOrBlank()) {
            helper.setVisible(R.id.tv_good_flavors, true)
            helper.setText(R.id.tv_good_flavors, item.flavors)
        } else {
            helper.setVisible(R.id.tv_good_flavors, false)
        }

        if (item.cookName.isNullOrBlank()) {
            helper.setVisible(R.id.tv_good_cook, false)
        } else {
            helper.setVisible(R.id.tv_good_cook, true)
            helper.setText(R.id.tv_good_cook, item.cookName)
        }

        //菜品数量
        helper.setText(R.id.tv_good_num, "X${item.count}")
        //菜品价格
        helper.setText(R.id.tv_good_price, "¥${String.format("%.2f", OperationUtils.mul(item.price, item.count))}")
    }
}
