/*
 * Shows DemoFunBean entries in single-text rows, binding only each item's name. The type field is
 * not read here.
 */
package com.jh.live.demostoremanager.adapters

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.live.demostoremanager.bean.DemoFunBean
import com.pelmedor.commonlib.livecom.R

/**
 * Uses the same row layout as DemoStreetListAdapter.
 */
class DemoFunAdapter(val mContext: Context, val mList: MutableList<DemoFunBean>) :
    BaseQuickAdapter<DemoFunBean, BaseViewHolder>(R.layout.lay_demo_street_item, mList) {

    override fun convert(helper: BaseViewHolder, item: DemoFunBean) {
        helper.setText(R.id.tv_name, item.name)
    }
}
