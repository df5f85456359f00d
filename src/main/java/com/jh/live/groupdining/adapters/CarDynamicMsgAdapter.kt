/*
 * Fills one item_car_message row per MsgContent with company, archive name, time and message
 * content. It registers no child click targets, so only a whole-item listener could react to taps.
 */
package com.jh.live.groupdining.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.live.groupdining.bean.MsgContent
import com.pelmedor.commonlib.livecom.R

/**
 * 车辆动态消息
 */
class CarDynamicMsgAdapter(val mList: MutableList<MsgContent>)
    : BaseQuickAdapter<MsgContent, BaseViewHolder>(R.layout.item_car_message, mList) {

    override fun convert(helper: BaseViewHolder, item: MsgContent) {
        helper.setText(R.id.tv_car_name_msg,item.companyName)
        helper.setText(R.id.tv_car_number_msg,item.nArchivesName)
        helper.setText(R.id.tv_car_msg_date,item.subTime)
        // The status view receives the content text exactly as given, with no mapping of codes to
        // labels.
        helper.setText(R.id.tv_car_msg_status,item.content)
    }
}
