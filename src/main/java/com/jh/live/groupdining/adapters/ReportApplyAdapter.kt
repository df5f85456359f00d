/*
 * Shows each report application with dinner name, type and audit time. auditStatus picks the badge
 * colour and label, and a rejected item also shows its reason.
 */
package com.jh.live.groupdining.adapters

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.live.groupdining.bean.ReportingApplyContent
import com.pelmedor.commonlib.livecom.R

/**
 * 上报申请
 */
class ReportApplyAdapter(
    val mContext: Context,
    val mList: MutableList<ReportingApplyContent>
) : BaseQuickAdapter<ReportingApplyContent, BaseViewHolder>(R.layout.lay_report_apply_item,mList){

    override fun convert(helper: BaseViewHolder, item: ReportingApplyContent) {
        helper.setText(R.id.tv_dinner_name,item.dinnerName)
        helper.setText(R.id.tv_dinner_type,item.dinnerTypeName)
        helper.setText(R.id.tv_apply_time,item.auditTime)
        // auditStatus is compared as a string. Any value other than "0", "1" or "2" matches no
        // branch, so the badge and reason views keep whatever the recycled holder last showed.
        when(item.auditStatus){
            "0" ->{//待审核
                helper.setBackgroundRes(R.id.tv_apply_statue,R.drawable.shape_solid_fca81f_corner5)
                helper.setText(R.id.tv_apply_statue,"待审核")
                // Pending and approved items have no reason line, and hiding it clears one left
                // over from a recycled rejected row.
                helper.setGone(R.id.tv_reason,false)
            }
            "1" ->{//已通过
                helper.setBackgroundRes(R.id.tv_apply_statue,R.drawable.shape_solid_04a174_corner5)
                helper.setText(R.id.tv_apply_statue,"已通过")
                helper.setGone(R.id.tv_reason,false)

            }
            "2" ->{//已驳回
                helper.setBackgroundRes(R.id.tv_apply_statue,R.drawable.shape_solid_ea3149_corner5)
                helper.setText(R.id.tv_apply_statue,"已驳回")
                // A rejected item shows the reason line only when auditReason has text. A null or
                // blank reason hides it instead of showing an empty line.
                if(item.auditReason.isNullOrBlank()){
                    helper.setGone(R.id.tv_reason,false)
                }else {
                    helper.setGone(R.id.tv_reason,true)
                    helper.setText(R.id.tv_reason,item.auditReason)
                }
            }
        }
    }


}
