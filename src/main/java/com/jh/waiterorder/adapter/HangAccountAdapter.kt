/*
 * Binds each HangAccountBean into a search result row: it shows or hides the tip by type, builds a
 * name-and-phone title, and shows the remark only when one is present. When a key is set, the
 * title is passed through KeyWordUtil with that key. The key is a mutable field read on every
 * bind, so setNewData updates it before swapping the list.
 */
package com.jh.waiterorder.adapter

import android.content.Context
import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.ordermeal.R
import com.jh.qgp.utils.KeyWordUtil
import com.jh.waiterorder.bean.HangAccountBean

class HangAccountAdapter(
    val mContext: Context,
    var key: String,
    val mList: MutableList<HangAccountBean>
) :
    BaseQuickAdapter<HangAccountBean, BaseViewHolder>(R.layout.lay_search_hang_account_item, mList) {
    override fun convert(helper: BaseViewHolder, item: HangAccountBean) {
        if (item.type == 0) {
            helper.setGone(R.id.tv_tip, false)
        } else {
            helper.setGone(R.id.tv_tip, true)
        }
        val sbName = StringBuilder()
        sbName.append(item.name)
        if (!item.phone.isNullOrBlank()){
            // Two spaces separate the parts, so name "A" with phone "123" gives "A  123"; a blank
            // phone leaves just the name.
            sbName.append("  ").append(item.phone)
        }
        helper.setText(R.id.tv_name, if (key.isNullOrBlank()) sbName.toString() else KeyWordUtil.matcherSearchTitle(Color.parseColor("#F76B2D"), sbName.toString(), key))
        if (!item.remark.isNullOrBlank()) {
            helper.setGone(R.id.tv_subName, true)
            helper.setText(R.id.tv_subName, item.remark)
        } else {
            helper.setGone(R.id.tv_subName, false)
        }
    }

    fun setNewData(newKey: String, newList: List<HangAccountBean>) {
        // This must come before the list swap, because the rebind that the swap triggers reads
        // key.
        this.key = newKey
        this.setNewData(newList)
    }
}
