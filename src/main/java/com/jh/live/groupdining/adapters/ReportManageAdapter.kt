/*
 * Binds each ReportingManageContent to a row of lay_report_manage_item, copying its names and
 * submit time into text views and styling a status label from auditStatus. The status is a string
 * code: "0", "1" and "2" each set their own background drawable and label text. Only "2" can show
 * the reason view, and only when auditReason has non-blank text. Any other code leaves the status
 * and reason views as they were.
 */
package com.jh.live.groupdining.adapters

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.live.groupdining.bean.ReportingManageContent
import com.pelmedor.commonlib.livecom.R

class ReportManageAdapter(
    val mContext: Context,
    val mList: List<ReportingManageContent>
) : BaseQuickAdapter<ReportingManageContent, BaseViewHolder>(
    R.layout.lay_report_manage_item,
    mList
) {

    /**
     * BaseQuickAdapter calls this for each bound row; setGone(id, false) hides the view entirely
     * (GONE), and true makes it visible.
     */
    override fun convert(helper: BaseViewHolder, item: ReportingManageContent) {

        with(helper) {
            setText(R.id.tv_dinner_name,item.dinnerName)
            setText(R.id.tv_sub_name,item.subName)
            setText(R.id.tv_company_name,item.companyName)
            setText(R.id.tv_apply_time,item.subTime)
            when (item.auditStatus) {
                "0" -> {
                    setBackgroundRes(R.id.tv_apply_statue,R.drawable.shape_solid_fca81f_corner5)
                    setText(R.id.tv_apply_statue,"待审核")
                    setGone(R.id.tv_reason,false)
                }
                "1" -> {
                    setBackgroundRes(R.id.tv_apply_statue,R.drawable.shape_solid_04a174_corner5)
                    setText(R.id.tv_apply_statue,"已通过")
                    setGone(R.id.tv_reason,false)
                }
                "2" -> {
                    setBackgroundRes(R.id.tv_apply_statue,R.drawable.shape_solid_ea3149_corner5)
                    setText(R.id.tv_apply_statue,"已驳回")
                    // A rejected item whose reason is null, empty or only whitespace hides the
                    // reason view rather than showing an empty line.
                    if (item.auditReason.isNullOrBlank()) {
                        setGone(R.id.tv_reason,false)
                    } else {
                        setGone(R.id.tv_reason,true)
                        setText(R.id.tv_reason,item.auditReason)
                    }
                }
                else -> {}
            }


        }

    }
}
