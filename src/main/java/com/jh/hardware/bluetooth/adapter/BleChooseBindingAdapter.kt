/*
 * Lists binding areas by name and marks a row activated when its id is in the list passed to
 * setactivedPositon. Rows are made non-recyclable, so each bound row keeps its own view.
 */
package com.jh.hardware.bluetooth.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.hardware.bluetooth.R
import com.jh.hardware.bluetooth.model.BleChooseBindingAreaBean

class BleChooseBindingAdapter(private val data: ArrayList<BleChooseBindingAreaBean>) : BaseQuickAdapter<BleChooseBindingAreaBean, BaseViewHolder>(R.layout.ble_item_choose_area, data) {
    private var mSavePositionList: ArrayList<String>? = null
    override fun convert(helper: BaseViewHolder, item: BleChooseBindingAreaBean) {
        val bleChooseHasBindingTv = helper.getView<TextView>(R.id.ble_choose_area_name)
        bleChooseHasBindingTv.text = item.name
        helper.setIsRecyclable(false)
        mSavePositionList?.let {
            // Until setactivedPositon is called, the activated state is never set here. The id is
            // looked up from data at the holder's position rather than from item, and the stored
            // list is the caller's own reference.
            helper.itemView.isActivated = it.contains(data[helper.position].id)
        }
    }


    fun setactivedPositon(savePositionList: ArrayList<String>) {
        mSavePositionList = savePositionList
    }

    val data_2: ArrayList<BleChooseBindingAreaBean>
        get() = data

}
