/*
 * Binds each ElectronicFenceContent to a row showing the fence name and a count with the 次 suffix.
 * It hides the divider line under the final row.
 */
package com.jh.live.groupdining.adapters

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.live.groupdining.bean.ElectronicFenceContent
import com.pelmedor.commonlib.livecom.R

/**
 * 电子围栏
 */
class ElectronicFenceAdapter(
    val mContext: Context,
    val mList: MutableList<ElectronicFenceContent>
) : BaseQuickAdapter<ElectronicFenceContent, BaseViewHolder>(R.layout.lay_electronic_fence_item,mList){

    override fun convert(helper: BaseViewHolder, item: ElectronicFenceContent) {
        helper.setText(R.id.tv_name,item.name)
        // The count is turned into text and given the suffix, so 5 is shown as "5次".
        helper.setText(R.id.tv_count,item.count.toString() + "次")
        // Each row compares its position with itemCount - 1. With 3 items, position 2 hides v_line
        // and positions 0 and 1 show it. Both branches set visibility because a recycled holder
        // keeps the state of the row it showed before.
        val layoutPosition = helper.layoutPosition
        if (layoutPosition == itemCount -1){
            helper.setVisible(R.id.v_line,false)
        }else{
            helper.setVisible(R.id.v_line,true)
        }
    }


}
