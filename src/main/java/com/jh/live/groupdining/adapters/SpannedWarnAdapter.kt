/*
 * Binds a SpannedWarnContent to lay_spanned_warn_item: content text, time, archive name, GPS
 * device id, and a fence check text colored by isFence. The company line carries a label prefix
 * and appears only for a non-blank name when userType isn't 2. The divider is hidden on the first
 * row.
 */
package com.jh.live.groupdining.adapters

import android.content.Context
import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.live.groupdining.bean.SpannedWarnContent
import com.pelmedor.commonlib.livecom.R

class SpannedWarnAdapter(
    val mContext: Context,
    val mList: List<SpannedWarnContent>,
    val userType: Int
) : BaseQuickAdapter<SpannedWarnContent, BaseViewHolder>(
    R.layout.lay_spanned_warn_item,
    mList
) {

    override fun convert(helper: BaseViewHolder, item: SpannedWarnContent) {

        with(helper) {
            setText(R.id.tv_name, item.content)
            setText(R.id.tv_time, item.subTime)
            // userType is fixed for the whole adapter, so a value of 2 hides the company name on
            // every row.
            if (item.companyName.isNullOrBlank() || userType == 2) {
                setGone(R.id.tv_company_name, false)
            } else {
                setGone(R.id.tv_company_name, true)
                setText(R.id.tv_company_name, "单位名称:${item.companyName}")
            }
            // layoutPosition is the holder's position in the list, so only the top row loses its
            // divider.
            if (layoutPosition == 0) {
                setGone(R.id.line, false)
            } else {
                setGone(R.id.line, true)
            }
                setGone(R.id.ll_info,true)
            if (!item.isFence) {
                setTextColor(R.id.tv_check_info, Color.parseColor("#2d2f32"))
            }else{
                setTextColor(R.id.tv_check_info, Color.parseColor("#EA3149"))
            }
            setText(R.id.tv_check_info, item.isInFence)
            setText(R.id.tv_file_name, item.archiveName)
            setText(R.id.tv_gps, item.gpsEuqId)


            // Passed to the adapter's item-child click listener rather than handled here.
            addOnClickListener(R.id.tv_check_address)
        }

    }
}
