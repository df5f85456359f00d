/*
 * Binds a list of certificate beans to cards through BaseQuickAdapter, where convert fills the
 * type, code and expiry texts and loads the picture for each row.
 */
package com.jh.orgManage.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.orgManage.bean.OrgCerUploadBean
import com.pelmedor.commonlib.orgmanagecomponent.R

/**
 * The certificates of the employee being added or edited.
 */
class OrgCertificationListAdapter(data: ArrayList<OrgCerUploadBean.DataBean>) :
    BaseQuickAdapter<OrgCerUploadBean.DataBean, BaseViewHolder>(R.layout.item_org_add_certification, data) {
    override fun convert(helper: BaseViewHolder, item: OrgCerUploadBean.DataBean) {
        // An empty certExpire shows the fixed text 无限期 instead; certExpire is non-null in the
        // bean, so isEmpty is called directly.
        helper.setText(R.id.item_org_cer_type, item.certificateType)
            .setText(R.id.item_org_cer_code, item.certificateCode)
            .setText(R.id.item_org_cer_expire, if (item.certExpire.isEmpty()) "无限期" else item.certExpire)
        // Loads picPath with 5-unit rounded corners.
        JHImageLoader.with(mContext).url(item.picPath).rectRoundCorner(5).into(helper.getView<ImageView>(R.id.item_org_cer_pic))
    }
}
