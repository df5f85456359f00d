/*
 * Binds each WorkBeachSettingData to a row of this draggable adapter, showing its sName; the list
 * starts with null data.
 */
package com.jh.autoconfigcomponent.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.autoconfigcomponent.R
import com.jh.autoconfigcomponent.bean.WorkBeachSettingData

class WorkBeachSettingAdapter : BaseItemDraggableAdapter<WorkBeachSettingData, BaseViewHolder>(
    R.layout.item_work_beach_self_define, null
) {
    override fun convert(helper: BaseViewHolder, item: WorkBeachSettingData) {
        val textView: TextView = helper.getView(R.id.img_bench_setting_section_name)
        textView.text = item.sName
        // Only the delete icon reports clicks to the host, through the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.img_bench_setting_delete)
    }

}
