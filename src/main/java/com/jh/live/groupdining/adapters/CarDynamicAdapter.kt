/*
 * Binds each DynamicContent to an item_car_dynamic row with company, archive name, phone and
 * latest date. Taps on three child views are registered, so the screen holding the adapter decides
 * what each one does.
 */
package com.jh.live.groupdining.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.live.groupdining.bean.DynamicContent
import com.pelmedor.commonlib.livecom.R

/**
 * 车辆动态
 */
class CarDynamicAdapter(
    val mList: MutableList<DynamicContent>
) : BaseQuickAdapter<DynamicContent, BaseViewHolder>(R.layout.item_car_dynamic, mList){

    override fun convert(helper: BaseViewHolder, item: DynamicContent) {
        helper.setText(R.id.tv_car_name,item.companyName)
        helper.setText(R.id.tv_car_number,item.nArchivesName)
        helper.setText(R.id.tv_car_tel,item.tel)
        helper.setText(R.id.tv_last_date,item.subDate)
        // These calls only mark the views as clickable. BaseQuickAdapter passes their taps to the
        // item-child click listener set on the adapter, which tells them apart by view id.
        helper.addOnClickListener(R.id.tv_car_tel)
        helper.addOnClickListener(R.id.tv_car_dynamic)
        helper.addOnClickListener(R.id.tv_car_history_dynamic)
    }


}
