/*
 * Binds each PayData into a payment option row. The icon is sized as a square from one lazily
 * computed length, and its image is loaded from the item's URL.
 */
package com.jh.waiterorder.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.ordermeal.R
import com.jh.qgp.utils.ViewUtils
import com.jh.waiterorder.bean.PayData

class PayTypeAdapter(
    mContext: Context,
    val mList: MutableList<PayData>
) : BaseQuickAdapter<PayData, BaseViewHolder>(R.layout.lay_pay_type_item, mList) {
    var mContext: Context = mContext
        private set

    /**
     * Computed once, on the first bind, as ViewUtils.getWidth times 0.064, so 1000 gives 64.0;
     * every later row reuses it.
     */
    private val imgSize: Double by lazy {
        ViewUtils.getWidth(
            mContext
        ) * 0.064
    }

    override fun convert(helper: BaseViewHolder, item: PayData) {
        ViewUtils.setViewSize(helper.getView(R.id.iv_icon), imgSize, imgSize)
        JHImageLoader.with(mContext)
            .url(item.icon)
            .into(helper.getView(R.id.iv_icon))
        helper.setText(R.id.tv_pay_name, item.name)
        // A blank subName writes an empty string, so a recycled row drops its earlier text.
        helper.setText(R.id.tv_pay_info, if (item.subName.isNullOrBlank()) "" else item.subName.toString())
    }
}
