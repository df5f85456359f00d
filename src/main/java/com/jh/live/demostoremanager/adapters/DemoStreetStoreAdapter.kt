/*
 * Binds StreetStoreData to the same store row layout as DemoChooseStoreAdapter. It fills StoreName
 * and Address and picks the selection icon from isSelect, so callers update that flag and refresh
 * to move the selection.
 */
package com.jh.live.demostoremanager.adapters

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.live.demostoremanager.bean.StreetStoreData
import com.pelmedor.commonlib.livecom.R

//街的选择门店的适配器
class DemoStreetStoreAdapter(val mContext: Context, val mList: MutableList<StreetStoreData>) :
    BaseQuickAdapter<StreetStoreData, BaseViewHolder>(
        R.layout.lay_demo_street_manager,
        mList
    ) {
    override fun convert(helper: BaseViewHolder, item: StreetStoreData) {
        helper.setText(R.id.tv_name, item.StoreName)
        helper.setText(R.id.tv_address_name, item.Address)
        // Both icon states are set explicitly so a recycled row never shows a stale selection.
        if (item.isSelect) {
            helper.setImageResource(R.id.iv_select, R.drawable.storeenter_live_select_blue)
        } else {
            helper.setImageResource(R.id.iv_select, R.drawable.storeenter_live_unselect_blue)
        }
        // Only position 0 passes false to setGone for the divider. The else branch restores
        // recycled rows.
        if ((helper.layoutPosition == 0)) {
            helper.setGone(R.id.line, false)
        } else {
            helper.setGone(R.id.line, true)
        }
    }
}
