/*
 * Shows each trajectory record as a single line of text in lay_driving_history_trajectory_item.
 */
package com.jh.live.groupdining.adapters

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.live.groupdining.bean.DrivingHistoryTrajectoryContent
import com.pelmedor.commonlib.livecom.R

/**
 * 行驶轨迹适配器
 */
class DrivingHistoryTrajectoryAdapter(
    val mContext: Context,
    val mList: MutableList<DrivingHistoryTrajectoryContent>
) : BaseQuickAdapter<DrivingHistoryTrajectoryContent, BaseViewHolder>(R.layout.lay_driving_history_trajectory_item,mList){

    override fun convert(helper: BaseViewHolder, item: DrivingHistoryTrajectoryContent) {
        // Time and content are joined by one space, so "08:30" and "left depot" become "08:30 left
        // depot".
        helper.setText(R.id.tv_title,item.subTime.plus(" ").plus(item.content))
    }
}
