/*
 * Shows street Data items in single-text rows, binding only name into tv_name. The other Data
 * fields are not displayed.
 */
package com.jh.live.demostoremanager.adapters

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.live.demostoremanager.bean.Data
import com.pelmedor.commonlib.livecom.R

/**
 * Uses the same row layout as DemoFunAdapter.
 */
class DemoStreetListAdapter(val mContext: Context, val mList: MutableList<Data>) :
    BaseQuickAdapter<Data, BaseViewHolder>(R.layout.lay_demo_street_item, mList) {

    override fun convert(helper: BaseViewHolder, item: Data) {
        helper.setText(R.id.tv_name, item.name)
    }
}
