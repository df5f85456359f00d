/*
 * Binds each ArchiveContent in the given list to one lay_archive_item row, showing its name and
 * submission time, while BaseQuickAdapter handles positions and recycling of rows.
 */
package com.jh.live.groupdining.adapters

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.live.groupdining.bean.ArchiveContent
import com.pelmedor.commonlib.livecom.R

class ArchiveCreateAdapter(
    val mContext: Context,
    val mList: MutableList<ArchiveContent>
) : BaseQuickAdapter<ArchiveContent, BaseViewHolder>(R.layout.lay_archive_item,mList){

    override fun convert(helper: BaseViewHolder, item: ArchiveContent) {
        helper.setText(R.id.tv_archive_name,item.name)
        helper.setText(R.id.tv_time,item.subTime)
    }


}
