/*
 * Binds one product review into a recycled list row, showing the avatar, the nickname or anonymous
 * label, the star score, the date, the purchased SKU names and the folded review text. It also
 * shows a picture grid and a shop reply, and then the same three parts again for a follow-up
 * review. The grids and reply views are built during each bind and added to two LinearLayout
 * containers, which are emptied first because rows are reused. handlePics builds a nested
 * RecyclerView whose column count and cell size both depend on how many pictures there are.
 */
package com.jh.smartecommproductdetailscomponent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.qgp.dto.ShowPicDetailsBean
import com.jh.qgp.utils.ViewUtils
import com.jh.qgp.view.ShowPictureDetailsRightDialog
import com.jh.qgp.view.SmartFoldTextView
import com.jh.qgp.view.SuperRatingBar
import com.jh.smartecommproductdetailscomponent.R
import com.jh.smartecommproductdetailscomponent.bean.SmartECommProCommentBean
import com.jh.util.DensityUtil

/**
 * Every size below is a fraction of width, so a width of 1000 gives a 110 avatar and picture cells
 * of 540, 400 or 270.
 */
class SmartECommCommentScoreAdapter2(val context: Context, val width: Int, data: MutableList<SmartECommProCommentBean>) :
    BaseQuickAdapter<SmartECommProCommentBean, BaseViewHolder>(R.layout.lay_smart_ecomm_comment_item, data) {

    /**
     * Computed on first use and then cached; width is a val, so the values never change for this
     * adapter.
     */
    private val headerImgSize: Double by lazy {
        width * 0.11
    }

    private val imgSize1: Double by lazy {
        (width * 0.54)
    }

    private val imgSize2: Double by lazy {
        (width * 0.4)
    }

    private val imgSize3: Double by lazy {
        (width * 0.27)
    }

    /**
     * Each section sets both its shown and hidden states, because a reused holder still carries
     * the previous review's views.
     */
    override fun convert(helper: BaseViewHolder, bean: SmartECommProCommentBean) {
        // 头像处理
        val imgHeader = helper.getView<ImageView>(R.id.iv_header)
        ViewUtils.setViewSize(imgHeader, headerImgSize, headerImgSize)
        // A null or blank icon falls back to the bundled drawable, loaded without the circle crop
        // that remote avatars get.
        if (bean.icon.isNullOrBlank()) {
            JHImageLoader.with(context)
                .url(R.drawable.icon_smart_ecomm_pro_details_nike_name)
                .into(imgHeader)
        } else {
            JHImageLoader.with(context)
                .asCircle()
                .url(bean.icon)
                .into(imgHeader)
        }

        // 用户昵称处理
        if (bean.anonymous){
            // For anonymous reviews the fixed label replaces userName, so userName is never shown.
            helper.setText(R.id.tv_nick_name, "匿名")
        }else {
            helper.setText(R.id.tv_nick_name, bean.userName)
        }

        // 星级处理
        val rbBar = helper.getView<View>(R.id.rb_bar) as SuperRatingBar
        rbBar.setStar(bean.score)

        // 时间处理
        if (!bean.showTime.isNullOrBlank() && bean.showTime!!.contains("T")) {
            // Only the text before the first "T" is kept, so a timestamp with a time part shows
            // its date portion only.
            helper.setText(R.id.tv_time, bean.showTime!!.split("T".toRegex()).toTypedArray()[0])
        } else {
            helper.setText(R.id.tv_time, bean.showTime)
        }

        // 购买商品
        val skuNames = bean.skuNames
        if (skuNames != null && skuNames.isNotEmpty()) {
            val sb = StringBuilder()
            sb.append("已购买:")
            // A space follows each name, so the names "A" and "B" give "已购买:A B " with a trailing
            // space.
            for (i in skuNames.indices) {
                sb.append(skuNames[i]).append(" ")
            }
            helper.setText(R.id.tv_sku_name, sb.toString())
        } else {
            // The text is cleared explicitly so a reused row does not keep the previous review's
            // SKU line.
            helper.setText(R.id.tv_sku_name, "")
        }

        // 评论内容处理
        val tvContent = helper.getView<View>(R.id.tv_content) as SmartFoldTextView
        if (bean.content.isNullOrBlank()) {
            tvContent.setVisibility(View.GONE)
        } else {
            tvContent.setVisibility(View.VISIBLE)
            tvContent.setText(bean.content)
        }


        // 评价图片展示处理
        val llContent: LinearLayout = helper.getView(R.id.ll_content)
        // Without this, the grids and replies from earlier binds would pile up in a reused
        // container.
        llContent.removeAllViews()
        val pictures = bean.pictures
        if (pictures != null && pictures.isNotEmpty()) {
            handlePics(llContent, pictures)
        }

        // 店家回复处理
        val replyContent = bean.replyContent
        if (!replyContent.isNullOrBlank()) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.lay_smart_ecomm_comm_shop_reply_item, null)
            val tvReply = view.findViewById<TextView>(R.id.tv_reply)
            tvReply.text = bean.replyContent
            llContent.addView(view)
        }
        // The container is hidden when neither a picture grid nor a shop reply was added.
        if (llContent.childCount > 0) llContent.visibility =
            View.VISIBLE else llContent.visibility = View.GONE

        // 追评处理
        val tvReplyTime = helper.getView<TextView>(R.id.tv_reply_time)
        // The follow-up label appears if there is follow-up text or there are follow-up pictures,
        // even when the text is blank.
        if (bean.appendContent.isNullOrBlank() && bean.appendPictures.isNullOrEmpty()) {
            tvReplyTime.visibility = View.GONE
        } else {
            tvReplyTime.visibility = View.VISIBLE
            // Zero or negative day counts both fall to the same-day label.
            if (bean.appendElapseDays > 0) {
                tvReplyTime.text = "用户" + bean.appendElapseDays + "天后追评:"
            } else {
                tvReplyTime.text = "用户当天追评:"
            }
        }

        // 追评内容处理
        val tvReplyContent = helper.getView<View>(R.id.tv_reply_content) as SmartFoldTextView
        if (bean.appendContent.isNullOrBlank()) {
            tvReplyContent.setVisibility(View.GONE)
        } else {
            tvReplyContent.setVisibility(View.VISIBLE)
            tvReplyContent.setText(bean.appendContent)
        }

        // 追评图片处理
        val llReplyContent: LinearLayout = helper.getView(R.id.ll_reply_content)
        // This is cleared for the same reuse reason as llContent above.
        llReplyContent.removeAllViews()
        val appendPictures = bean.appendPictures
        if (appendPictures != null && appendPictures.isNotEmpty()) {
            handlePics(llReplyContent, appendPictures)
        }

        // 追评店家回复处理
        val appendReplyContent = bean.appendReplyContent
        if (!appendReplyContent.isNullOrBlank()) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.lay_smart_ecomm_comm_shop_reply_item, null)
            val tvReply = view.findViewById<TextView>(R.id.tv_reply)
            tvReply.text = bean.appendReplyContent
            llReplyContent.addView(view)
        }
        if (llReplyContent.childCount > 0) llReplyContent.visibility =
            View.VISIBLE else llReplyContent.visibility = View.GONE

        // Only the row bound at the adapter's last position hides its divider, and the else branch
        // restores the divider on reused holders.
        if (helper.layoutPosition == itemCount - 1) {
            helper.setVisible(R.id.v_line1, false)
        } else {
            helper.setVisible(R.id.v_line1, true)
        }
    }

    private fun handlePics(viewGroup: ViewGroup, pics: List<String>) {
        val rv = RecyclerView(context)
        rv.layoutManager = GridLayoutManager(
            rv.context, when (pics.size) {
                1 -> 1
                2, 4 -> 2
                else -> 3
            }
        )
        rv.adapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.lay_smart_ecomm_img_item, pics) {
            override fun convert(helper: BaseViewHolder, item: String) {
                val img = helper.getView<ImageView>(R.id.iv_img)
                // Width and height use the same choice as the column count, so the cells are
                // square and sized to match the grid.
                ViewUtils.setViewSize(img, when (pics.size) {
                    1 -> imgSize1
                    2, 4 -> imgSize2
                    else -> imgSize3
                }, when (pics.size) {
                    1 -> imgSize1
                    2, 4 -> imgSize2
                    else -> imgSize3
                })
                JHImageLoader.with(rv.context)
                    .rectRoundCorner(6)
                    .url(item)
                    .into(img)
                // 最多显示 9 张，第 9 张上显示总数
                if (helper.layoutPosition == 8) {
                    // Position 8 is the ninth and last visible cell because getItemCount caps the
                    // grid at nine; with 12 pictures it reads "共 12 张 >".
                    helper.setVisible(R.id.tv_tip, true)
                    helper.setText(R.id.tv_tip, "共 " + pics.size + " 张 >")
                } else {
                    helper.setVisible(R.id.tv_tip, false)
                }
            }

            override fun getItemCount(): Int {
                // Pictures beyond the ninth are never bound here, but they are still passed to the
                // viewer dialog.
                return if (pics.size <= 9) pics.size else 9
            }
        }
        (rv.adapter as BaseQuickAdapter<String, BaseViewHolder>).setOnItemClickListener { adapter, view, position ->
            val list: List<ShowPicDetailsBean> =
                pics.map { ShowPicDetailsBean(1, it, "") }
            // The dialog receives the full picture list, and the tapped position indexes into it
            // directly, because the nine shown cells are the first nine entries.
            val dialog =
                ShowPictureDetailsRightDialog(rv.context, list, false)
            dialog.show(position)
        }
        viewGroup.addView(rv)
        // The layout params are read after addView because addView assigns them; the cast holds
        // because both callers pass LinearLayouts.
        val lp = rv.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = DensityUtil.dip2px(context, 10f)
    }

}
