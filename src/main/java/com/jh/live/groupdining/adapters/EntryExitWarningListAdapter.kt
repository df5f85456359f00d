/*
 * Binds entry and exit warning rows. userType, set once in the constructor, decides for every row
 * whether the archive, GPS and fence-check block is shown and made clickable. The company line and
 * the top divider are shown or hidden per row.
 */
package com.jh.live.groupdining.adapters

import android.content.Context
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.live.groupdining.bean.SpannedContent
import com.pelmedor.commonlib.livecom.R

/**
 * 出入预警列表
 */
class EntryExitWarningListAdapter(
    val mContext: Context,
    val mList: MutableList<SpannedContent>,
    val userType: Int
) : BaseQuickAdapter<SpannedContent, BaseViewHolder>(R.layout.lay_spanned_warn_item,mList){

    override fun convert(helper: BaseViewHolder, item: SpannedContent) {
        helper.setText(R.id.tv_name,item.content)
        helper.setText(R.id.tv_time,item.subTime)
        // In BaseViewHolder.setGone, the boolean says whether to show the view: false makes it
        // GONE and true makes it VISIBLE. A null or blank company name removes the line entirely.
        if(item.companyName.isNullOrBlank()){
            helper.setGone(R.id.tv_company_name,false)
        }else {
            helper.setGone(R.id.tv_company_name,true)
            helper.setText(R.id.tv_company_name,"单位名称:"+item.companyName)
        }

        // The first row has no divider above it and every later row does. Both branches are set so
        // recycled holders are reset.
        if(helper.layoutPosition == 0){
            helper.setGone(R.id.line, false)
        }else{
            helper.setGone(R.id.line, true)
        }

        // Only userType 1 shows ll_info, fills its fields and registers the check-address tap. Any
        // other value hides the block and leaves its fields unset.
        if(userType == 1){
            helper.setGone(R.id.ll_info, true)
            helper.setTextColor(R.id.tv_check_info,Color.parseColor("#EA3149"))
            helper.setText(R.id.tv_check_info,item.isInFence)
            helper.setText(R.id.tv_file_name,item.archiveName)
            helper.setText(R.id.tv_gps,item.gpsEuqId)
            helper.addOnClickListener(R.id.tv_check_address)
        }else{
            helper.setGone(R.id.ll_info, false)
        }

    }
}
