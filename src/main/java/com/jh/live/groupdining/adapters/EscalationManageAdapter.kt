/*
 * Binds report records, including a horizontal strip of images built at bind time. The strip is
 * cleared and rebuilt on every bind. Image size is computed once per adapter from the screen
 * width, and tapping an image opens a viewer at that index. The fence-check colour follows
 * isFence.
 */
package com.jh.live.groupdining.adapters

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.common.image.imageswitch.ImageShowActivity
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.live.groupdining.bean.EscalationManageContent
import com.jh.qgp.utils.ViewUtils
import com.pelmedor.commonlib.livecom.R

/**
 * 上报管理适配器
 */
class EscalationManageAdapter(
    var mContext: Context,
    val mList: MutableList<EscalationManageContent>
) : BaseQuickAdapter<EscalationManageContent, BaseViewHolder>(R.layout.lay_escalation_manage_item,mList){

    /**
     * Computed lazily on first bind. It is 42% of the screen width, so 1080 px gives 453.6, which
     * toInt() makes 453.
     */
    private val width by lazy { ViewUtils.getWidth(mContext) * 0.42 }

    /**
     * The height is 32% of the screen width, not of the height, so 1080 px gives 345.6, which
     * becomes 345.
     */
    private val height by lazy { ViewUtils.getWidth(mContext) * 0.32 }

    override fun convert(helper: BaseViewHolder, item: EscalationManageContent) {
        helper.setText(R.id.tv_company_name,item.companyName)
        helper.setText(R.id.tv_dinner_name,item.dinnerName)
        helper.setText(R.id.tv_gps_address,item.address)
        helper.setText(R.id.tv_sub_time,item.subTime)
        // A null or blank archive name is written as an empty string, so a recycled row never
        // keeps the previous row's name.
        if(item.archivesName.isNullOrBlank()){
            helper.setText(R.id.tv_archives_name,"")
        }else {
            helper.setText(R.id.tv_archives_name,item.archivesName)
        }
        helper.setText(R.id.tv_gps_id,item.gpsEuqId)

        // isFence is compared with false. Only an explicit false gives dark text, and both true
        // and null give red.
        if(item.isFence == false){
            helper.setTextColor(R.id.tv_check_info,Color.parseColor("#2d2f32"))
        }else{
            helper.setTextColor(R.id.tv_check_info,Color.parseColor("#EA3149"))
        }
        helper.setText(R.id.tv_check_info,item.isInFence)
        // A null or empty image list hides both the image container and its view v_img, so no
        // empty strip takes up space.
        if (item.imgUrls.isNullOrEmpty()){
            helper.setGone(R.id.ll_img,false)
            helper.setGone(R.id.v_img,false)
        }else{
            val view = helper.getView<LinearLayout>(R.id.ll_goods)
            helper.setGone(R.id.ll_img,true)
            helper.setGone(R.id.v_img,true)
            // Recycled rows still hold the images of their previous item. Clearing them first
            // stops the strip from growing on each bind.
            view.removeAllViews()
            item.imgUrls.forEachIndexed { index, url ->
                val imageView = ImageView(mContext)
                // The view is added before its params are read. LinearLayout supplies
                // LinearLayout.LayoutParams, a MarginLayoutParams subclass, which the cast relies
                // on, and the changes are made to that same object.
                view.addView(imageView)
                val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = height.toInt()
                layoutParams.width = width.toInt()
                layoutParams.rightMargin = ViewUtils.dip2px(mContext, 12f)
                JHImageLoader.with(mContext)
                    .url(url).scale(1)
                    .error(R.drawable.icon_smart_img_default)
                    .into(imageView)
                // The viewer gets the whole URL list plus the tapped index, so it opens on that
                // picture and can page through the others.
                imageView.setOnClickListener {
                    ImageShowActivity.startViewPic(mContext, item.imgUrls, index, true)
                }
            }
        }
        helper.addOnClickListener(R.id.tv_check_address)
    }
}
