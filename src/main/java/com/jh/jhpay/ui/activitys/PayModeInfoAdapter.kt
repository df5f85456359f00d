package com.jh.jhpay.ui.activitys

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.jhpay.bean.PayModeInfoBean
import com.pelmedor.commonlib.paymentcomponent.R

/**
 * The pay modes of the pay page, each with its icon; a tap makes it the page's chosen mode.
 */
class PayModeInfoAdapter(private val activity: PayModeInfoActivity) :
    BaseQuickAdapter<PayModeInfoBean.DataBean, BaseViewHolder>(R.layout.item_pay_mode_info) {

    init {
        setOnItemClickListener { _, _, position ->
            activity.selectPop = position
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: PayModeInfoBean.DataBean) {
        helper.setText(R.id.tv_pay_mode_name, item.name)
        activity.map[item.payMode]?.let { helper.setImageResource(R.id.iv_pay_mode_icon, it) }
        helper.getView<android.view.View>(R.id.iv_pay_mode_select).isSelected = helper.adapterPosition == activity.selectPop
    }
}
