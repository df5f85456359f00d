/*
 * Binds each member value transaction record into one row of lay_smart_mem_value_trans_flow: a
 * circular user avatar sized from the screen width, the user and item names, the submit time
 * reformatted by DateUtils, and the amount. Only the first row hides its divider.
 */
package com.jh.member.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.member.bean.MemValueTransFlowBean
import com.jh.ordermeal.R
import com.jh.ordermeal.utils.DateUtils
import com.jh.qgp.utils.ViewUtils

/**
 * 描述:会员价值交易流水
 **/
class MemValueTransFlowAdapter(mContext: Context, val mList: List<MemValueTransFlowBean>) :
    BaseQuickAdapter<MemValueTransFlowBean, BaseViewHolder>(R.layout.lay_smart_mem_value_trans_flow, mList) {

    /**
     * Avatar edge is 11% of the width from ViewUtils.getWidth, so a width of 1080 gives 118.8,
     * used for both sides; it is computed once, on first bind.
     */
    private val imgSize by lazy { ViewUtils.getWidth(mContext) * 0.11 }

    override fun convert(helper: BaseViewHolder, item: MemValueTransFlowBean) {
        ViewUtils.setViewSize(helper.getView(R.id.iv_user_img), imgSize, imgSize)
        JHImageLoader.with(mContext).url(item.userIcon).asCircle().into(helper.getView(R.id.iv_user_img))
        helper.setText(R.id.tv_user_name, item.userName)
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_submit_time, DateUtils.dateStrRemove_T_and_ss(item.subTime))
        helper.setText(R.id.tv_amount, item.amount)
        // Position 0 hides v_line and every later row shows it; each branch sets it explicitly, so
        // a recycled holder never keeps the wrong state.
        if (helper.layoutPosition == 0) {
            helper.setVisible(R.id.v_line, false)
        } else {
            helper.setVisible(R.id.v_line, true)
        }
    }
}
