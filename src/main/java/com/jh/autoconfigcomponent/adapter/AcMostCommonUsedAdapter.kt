/*
 * Builds one row per store entry. The icon is loaded from operateIconUrl, or falls back to a local
 * drawable when that URL is empty. The operate button's label, colors and enabled state depend on
 * two things: whether the list is in most-common mode (isMostCommonly) and whether the entry is
 * selected. In most-common mode the separator is hidden under the final row. Clicks on the button
 * and on the name go to the host through the base adapter's child-click listener.
 */
package com.jh.autoconfigcomponent.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.autoconfigcomponent.R
import com.jh.jhjsoncom.config.ResChangeStore
import com.jh.jhpicture.imageload.loader.JHImageLoader

class AcMostCommonUsedAdapter(private val isMostCommonly: Boolean) :
    BaseQuickAdapter<ResChangeStore.DataBean, BaseViewHolder>(R.layout.item_ac_most_common_enterprise) {

    override fun convert(helper: BaseViewHolder, item: ResChangeStore.DataBean) {
        // 加载图片
        val icon = helper.getView<ImageView>(R.id.item_ac_most_common_enterprise_icon)
        when {
            !TextUtils.isEmpty(item.operateIconUrl) -> {
                JHImageLoader.with(mContext)
                    .url(item.operateIconUrl)
                    .placeHolder(R.drawable.ic_examine_store_b)
                    .error(R.drawable.ic_examine_store_b)
                    .into(icon)
            }
            else -> {
                // Rows are recycled, so a previously loaded image is cleared first; the fallback
                // is then shown as the background rather than as the image.
                icon.setImageDrawable(null)
                icon.setBackgroundResource(R.drawable.ic_examine_store_b)
            }
        }
        helper.getView<TextView>(R.id.item_ac_most_common_enterprise_name).text = item.storeName

        // 设置operate
        val operate = helper.getView<TextView>(R.id.item_ac_most_common_enterprise_operate)
        when {
            isMostCommonly -> {
                when {
                    // The currently selected store is greyed out and disabled so it cannot be
                    // removed from the common list; every other entry stays enabled.
                    item.isSelect() -> {
                        operate.text = "当前选中"
                        operate.setTextColor(Color.parseColor("#D4D5D7"))
                        helper.getView<TextView>(R.id.item_ac_most_common_enterprise_name).setTextColor(Color.parseColor("#D4D5D7"))
                        operate.setBackgroundResource(R.drawable.ac_cancle_most_common_bg_grey)
                        operate.isEnabled = false
                    }
                    else -> {
                        operate.text = "取消常用"
                        operate.setTextColor(Color.parseColor("#939498"))
                        // The name color is reset explicitly because a recycled row may still
                        // carry the grey set for a selected entry.
                        helper.getView<TextView>(R.id.item_ac_most_common_enterprise_name).setTextColor(Color.parseColor("#ff353638"))
                        operate.setBackgroundResource(R.drawable.ac_cancle_most_common_bg)
                        operate.isEnabled = true
                    }
                }
            }
            else -> {
                operate.text = "设为常用"
                operate.setTextColor(Color.parseColor("#1377E3"))
                operate.setBackgroundResource(R.drawable.ac_set_most_common_bg)
            }
        }

        //如果是常用，下标为最后一个的元素，不显示分割线
        if (helper.position == data.size - 1 && isMostCommonly) {
            helper.getView<View>(R.id.item_ac_most_common_enterprise_separator).visibility = View.GONE
        } else {
            // Visibility must be restored here because rows are reused; e.g. with 3 items in
            // most-common mode only position 2 hides its separator.
            helper.getView<View>(R.id.item_ac_most_common_enterprise_separator).visibility = View.VISIBLE
        }

        // Both the button and the name report clicks, so the host tells them apart by view id.
        helper.addOnClickListener(R.id.item_ac_most_common_enterprise_operate)
        helper.addOnClickListener(R.id.item_ac_most_common_enterprise_name)

    }
}
