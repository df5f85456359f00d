/*
 * Shows one image URL per row of lay_img_list. It sizes iv_img to 40% of the width
 * ViewUtils.getWidth reports and loads the image with a fallback drawable on error.
 */
package com.jh.live.groupdining.adapters

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.qgp.utils.ViewUtils
import com.pelmedor.commonlib.livecom.R

class SceneEscalationImgListAdapter(val mContext: Context, val mList: List<String>
) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.lay_img_list,
    mList
) {
    private val width: Double by lazy { ViewUtils.getWidth(mContext) * 0.4 }
    /**
     * Keeps a 4:3 box; a base width of 1000 gives 400 by 300.
     */
    private val height: Double by lazy { width * 0.75 }
    override fun convert(helper: BaseViewHolder, item: String) {
        val imv = helper.getView<ImageView>(R.id.iv_img)
        ViewUtils.setViewSize(imv, width, height)
        with(JHImageLoader.with(mContext).url(item).scale(1)
            .error(R.drawable.icon_smart_img_default)
            ) {

            into(imv)
        }
    }
}
