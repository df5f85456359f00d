/*
 * Lists sections, each with an action button whose look reflects isCheck. An isCheck of 1 shows
 * the grey "已添加" state, and any other value shows the blue "添加" state. Because isCheck is a var,
 * the host can change it and rebind the row to switch looks.
 */
package com.jh.autoconfigcomponent.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.autoconfigcomponent.R
import com.jh.autoconfigcomponent.bean.AddWorkBeachData

class WorkStationSectionAddOrDeleteAdapter :
    BaseQuickAdapter<AddWorkBeachData, BaseViewHolder>(R.layout.item_work_station_section_list) {
    override fun convert(helper: BaseViewHolder, item: AddWorkBeachData) {
        helper.setText(R.id.work_station_section_name, item.sName)
        //对添加按钮的不同展示
        val sectionActionBtn = helper.getView<TextView>(R.id.tv_work_station_section_action)
        // Only exactly 1 counts as added; 0 or any other number falls to the add state. Both
        // branches set text, background and color so recycled rows never keep the other state.
        if (item.isCheck == 1) {
            sectionActionBtn.text = "已添加"
            sectionActionBtn.background =
                AppCompatResources.getDrawable(mContext, R.drawable.section_action_bg_to_delete)
            sectionActionBtn.setTextColor(Color.parseColor("#989A9C"))
        } else {
            sectionActionBtn.text = "添加"
            sectionActionBtn.background =
                AppCompatResources.getDrawable(mContext, R.drawable.section_action_bg_to_add)
            sectionActionBtn.setTextColor(Color.parseColor("#1377E3"))
        }
        // Only the action button forwards clicks; the host identifies it by view id.
        helper.addOnClickListener(R.id.tv_work_station_section_action)
    }

}
