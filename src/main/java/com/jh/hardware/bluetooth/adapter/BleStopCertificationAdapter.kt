/*
 * Binds each stop-certification record to a row showing the submit time, the requested day count
 * with a "天" suffix, the actual day count, and the user name.
 */
package com.jh.hardware.bluetooth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.hardware.bluetooth.R
import com.jh.hardware.bluetooth.model.BleStopCertificationRecordBeanResponseData

class BleStopCertificationAdapter : BaseQuickAdapter<BleStopCertificationRecordBeanResponseData, BaseViewHolder>(R.layout.item_ble_stop_cer) {
    override fun convert(helper: BaseViewHolder, item: BleStopCertificationRecordBeanResponseData) {
        helper.setText(R.id.tv_item_stop_certification_time, item.subTime)
        helper.setText(R.id.tv_item_stop_certification_how_man_hour, item.stopDayCount.toString() + "天")
        // Concatenating with an empty string turns the number into text. Unlike the requested
        // count on the line above, the actual count gets no unit suffix.
        helper.setText(R.id.tv_item_stop_certification_how_man_hour_in_fact, item.realityStopDayCount.toString() + "")
        helper.setText(R.id.tv_item_stop_certification_person, item.userName)
    }
}
