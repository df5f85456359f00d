/*
 * Fills a row of lay_scene_escalation_item from a SceneEscalationContent: name, GPS address,
 * submit time, and a fence check text whose color follows isFence. It also builds, in code inside
 * ll_goods, a horizontal strip of images sized from fractions of ViewUtils.getWidth and loaded
 * through JHImageLoader. Tapping an image opens ImageShowActivity at that image's index. Taps on
 * tv_check_address are not handled here but passed to the adapter's item-child click listener.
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
import com.jh.live.groupdining.bean.SceneEscalationContent
import com.jh.qgp.utils.ViewUtils
import com.pelmedor.commonlib.livecom.R

class SceneEscalationAdapter(
    val mContext: Context,
    val mList: List<SceneEscalationContent>
) : BaseQuickAdapter<SceneEscalationContent, BaseViewHolder>(
    R.layout.lay_scene_escalation_item,
    mList
) {

    /**
     * Computed once on first use; with a reported width of 1080 this is 453.6, which becomes 453
     * pixels per image.
     */
    private val width: Double by lazy { ViewUtils.getWidth(mContext) * 0.42 }

    /**
     * Uses the same base as width; 1080 gives 345.6, which becomes 345.
     */
    private val height: Double by lazy { ViewUtils.getWidth(mContext) * 0.32 }
    override fun convert(helper: BaseViewHolder, item: SceneEscalationContent) {
        with(helper) {
            setText(R.id.tv_dinner_name, item.dinnerName)
            setText(R.id.tv_gps_address, item.address)
            setText(R.id.tv_sub_time, item.subTime)
            // isFence only picks the color; the text shown comes from isInFence.
            if (!item.isFence) {
                setTextColor(R.id.tv_check_info, Color.parseColor("#2d2f32"))
            }else{
                setTextColor(R.id.tv_check_info, Color.parseColor("#EA3149"))
            }
            setText(R.id.tv_check_info, item.isInFence)
            // A null or empty list hides both the image area and v_img.
            if (item.imgUrls.isNullOrEmpty()) {
                setGone(R.id.ll_img, false)
                setGone(R.id.v_img, false)
            } else {
                val mLlGoods = getView<LinearLayout>(R.id.ll_goods) // 图片展示区域
                setGone(R.id.ll_img, true)
                setGone(R.id.v_img, true)
                // Rows are recycled, so views added for an earlier item must be cleared, or the
                // strip would keep growing.
                mLlGoods.removeAllViews()
                val imgUrl = item.imgUrls
                imgUrl?.forEachIndexed { index, s ->
                    val img = ImageView(mContext)
                    // The image is added before its layout params are read because a new ImageView
                    // has none until its LinearLayout parent assigns margin-capable ones.
                    mLlGoods.addView(img)
                    (img.layoutParams as ViewGroup.MarginLayoutParams).run {
                        height = this@SceneEscalationAdapter.height.toInt()
                        width = this@SceneEscalationAdapter.width.toInt()
                        rightMargin = ViewUtils.dip2px(mContext, 12F)//右间距
                    }
                    JHImageLoader.with(mContext).url(s).scale(1)
                        .error(R.drawable.icon_smart_img_default)
                        .into(img)
                    img.setOnClickListener {
                        // Passes the whole list and this image's position so the viewer opens on
                        // the tapped picture.
                        ImageShowActivity.startViewPic(mContext, item.imgUrls, index, true)
                    }
                }
            }


            addOnClickListener(R.id.tv_check_address)
        }
    }
}
