/*
 * Binds each SignOperationBean to a sign-operation card: the title, a picture sized from the
 * ViewUtils width, and an action button whose label depends on type. BaseQuickAdapter calls
 * convert for each row it shows, and taps on the button reach the adapter's item-child click
 * listener.
 */
package com.jh.workbench.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.ordermeal.R
import com.jh.qgp.utils.ViewUtils
import com.jh.workbench.bean.SignOperationBean

/**
 * 签到操作列表适配器
 */
class HandleSignOperationAdapter(mContext: Context,
                                 mList: MutableList<SignOperationBean>) :
        BaseQuickAdapter<SignOperationBean, BaseViewHolder>(R.layout.lay_sign_operation_item, mList) {
    /**
     * Lazy, so it is computed once on first bind and shared by all rows; for example, a width of
     * 1000 gives a 780 by 800 image.
     */
    private val imgWidth by lazy {  ViewUtils.getWidth(mContext) * 0.78 }
    private val imgHeight by lazy {  ViewUtils.getWidth(mContext) * 0.8 }
    override fun convert(helper: BaseViewHolder, item: SignOperationBean) {
        helper.setText(R.id.tv_title,item.title)
        ViewUtils.setViewSize(helper.getView(R.id.iv_img),imgWidth,imgHeight)
        JHImageLoader.with(mContext).url(item.picture).scale(2).into(helper.getView(R.id.iv_img))
        // Rows are recycled, so the button is made visible again here before types 3 and 6 hide
        // it.
        helper.setVisible(R.id.tv_operation_name, true)
        when (item.type) {
            1,4 ->{
                helper.setText(R.id.tv_operation_name,"去申请")
            }
            2->{
                helper.setText(R.id.tv_operation_name,"下载图片")
            }
            3,6->{
                // In this adapter library setGone(id, false) sets the view to GONE, so these types
                // show no button even though the label is still set.
                helper.setGone(R.id.tv_operation_name,false)
                helper.setText(R.id.tv_operation_name,"进入工作台")
            }
            5->{
                helper.setText(R.id.tv_operation_name,"去设置")
            }
        }
        helper.addOnClickListener(R.id.tv_operation_name)
    }

}
