/*
 * Binds fence-area records to rows showing company, dinner, archive, address, fence-check text and
 * time. The check text is always red here, and only the check-address view is registered for child
 * clicks.
 */
package com.jh.live.groupdining.adapters

import android.content.Context
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.live.groupdining.bean.ElectronicFenceItemAreaContent
import com.pelmedor.commonlib.livecom.R

/**
 * 电子围栏区域
 */
class ElectronicFenceItemAreaAdapter(
    val mContext: Context,
    val mList: MutableList<ElectronicFenceItemAreaContent>
) : BaseQuickAdapter<ElectronicFenceItemAreaContent, BaseViewHolder>(R.layout.lay_electronic_fence_area_item,mList){

    override fun convert(helper: BaseViewHolder, item: ElectronicFenceItemAreaContent) {
        helper.setText(R.id.tv_company_name,item.companyName)
        helper.setText(R.id.tv_dinner_name,item.dinnerName)
        helper.setText(R.id.tv_archives_name,item.archivesName)
        helper.setText(R.id.tv_gps_address,item.address)
        helper.setText(R.id.tv_check_info,item.isInFence)
        // The colour is fixed whatever isInFence says. EscalationManageAdapter instead picks a
        // colour from isFence.
        helper.setTextColor(R.id.tv_check_info,Color.parseColor("#EA3149"))
        helper.setText(R.id.tv_sub_time,item.subTime)
        // A tap here goes to the adapter's item-child click listener. The listener gets the
        // position and must look up the address itself.
        helper.addOnClickListener(R.id.tv_check_address)
    }
}
