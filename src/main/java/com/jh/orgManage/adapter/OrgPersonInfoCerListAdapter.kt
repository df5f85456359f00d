/*
 * Binds health-certificate entries into a BaseQuickAdapter list, filling each row's text views
 * from one OrgGetHealthListRes.DataContent. When the adapter is built with personEnable false,
 * every label and value in the row is tinted grey. The separator under the last row is hidden.
 */
package com.jh.orgManage.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.orgManage.bean.OrgGetHealthListRes
import com.pelmedor.commonlib.orgmanagecomponent.R

class OrgPersonInfoCerListAdapter(val personEnable: Boolean) :
    BaseQuickAdapter<OrgGetHealthListRes.DataContent, BaseViewHolder>(
        R.layout.item_org_person_info_certification_info
    ) {
    /**
     * The view with the state id shows certificateCode. An empty certExpire is rendered as the
     * no-expiry label instead of a blank field.
     */
    override fun convert(helper: BaseViewHolder, item: OrgGetHealthListRes.DataContent) {
        helper.getView<TextView>(R.id.item_org_person_info_tv_certification_name).text =
            item.certificateType
        helper.getView<TextView>(R.id.item_org_person_info_tv_person_name).text =
            item.userName
        helper.getView<TextView>(R.id.item_org_person_info_tv_certification_state).text =
            item.certificateCode
        helper.getView<TextView>(R.id.item_org_person_info_tv_certification_date).text =
            item.issueDate
        helper.getView<TextView>(R.id.item_org_person_info_tv_certification_effective_date).text =
            if (item.certExpire.isEmpty()){"无限期"}else{item.certExpire}

        // Colors are set only in the disabled case. Rows bound while enabled keep whatever text
        // color their views already have.
        if (!personEnable) {
            helper.getView<TextView>(R.id.item_org_person_info_tv_certification_name)
                .setTextColor(mContext.resources.getColor(R.color.emp_ff939498))
            helper.getView<TextView>(R.id.item_org_person_info_tv_person_name_tip)
                .setTextColor(mContext.resources.getColor(R.color.emp_ff939498))
            helper.getView<TextView>(R.id.item_org_person_info_tv_person_name)
                .setTextColor(mContext.resources.getColor(R.color.emp_ff939498))
            helper.getView<TextView>(R.id.item_org_person_info_tv_certification_state_tip)
                .setTextColor(mContext.resources.getColor(R.color.emp_ff939498))
            helper.getView<TextView>(R.id.item_org_person_info_tv_certification_state)
                .setTextColor(mContext.resources.getColor(R.color.emp_ff939498))
            helper.getView<TextView>(R.id.item_org_person_info_tv_certification_date_tip)
                .setTextColor(mContext.resources.getColor(R.color.emp_ff939498))
            helper.getView<TextView>(R.id.item_org_person_info_tv_certification_date)
                .setTextColor(mContext.resources.getColor(R.color.emp_ff939498))
            helper.getView<TextView>(R.id.item_org_person_info_tv_certification_effective_date)
                .setTextColor(mContext.resources.getColor(R.color.emp_ff939498))
            helper.getView<TextView>(R.id.item_org_person_info_tv_certification_effective_date_tip)
                .setTextColor(mContext.resources.getColor(R.color.emp_ff939498))

        }

        // The row's layoutPosition is compared to itemCount - 1. With 3 items, only position 2
        // hides org_person_info_line_6. Every other row explicitly shows it again, because holders
        // are reused.
        if (helper.layoutPosition == itemCount - 1) {
            //最后一项底下无黑线
            helper.setGone(R.id.org_person_info_line_6, false)
        } else {
            helper.setGone(R.id.org_person_info_line_6, true)
        }


    }
}
