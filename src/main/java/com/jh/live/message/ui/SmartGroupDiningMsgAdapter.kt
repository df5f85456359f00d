/*
 * Binds each SmartGroupDiningDto to one row of lay_group_dining_msg_item. Each row shows the title
 * and time. The company name appears only when content is present, and the divider line is hidden
 * on the first row.
 */
package com.jh.live.message.ui

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.live.message.model.SmartGroupDiningDto
import com.pelmedor.commonlib.livecom.R

class SmartGroupDiningMsgAdapter(
    val mContext: Context,
    val mList: List<SmartGroupDiningDto>
) :
    BaseQuickAdapter<SmartGroupDiningDto, BaseViewHolder>(
        R.layout.lay_group_dining_msg_item,
        mList
    ) {

    override fun convert(helper: BaseViewHolder, item: SmartGroupDiningDto) {
        helper.setText(R.id.tv_name, item.title)
        helper.setText(R.id.tv_time, item.dateTime)
        // With setGone(id, visible), false hides the view, so a blank or null content hides the
        // company name line.
        if (item.content.isNullOrBlank()) {
            helper.setGone(R.id.tv_company_name, false)
        } else {
            helper.setGone(R.id.tv_company_name, true)
            helper.setText(R.id.tv_company_name, "单位名称:" + item.content)
        }

        // layoutPosition 0 hides the divider above the first row, and every later row shows it.
        if (helper.layoutPosition == 0) {
            helper.setGone(R.id.line, false)
        } else {
            helper.setGone(R.id.line, true)
        }
    }

}
