/*
 * Binds each notice record to a list row. For noticeType 1 it splits the semicolon-separated
 * evidence into up to three thumbnails, each of which opens a full-screen viewer at its own index.
 * It also shows the picture section and sets the appeal button's look and text from isComplaint
 * and the age of subTime. Any other notice type hides the picture section and the button. The
 * appeal button starts the appeal page with the record id and row position.
 */
package com.jh.hardware.bluetooth.adapter

import android.graphics.Color
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.common.image.imageswitch.ImageShowActivity
import com.jh.hardware.bluetooth.R
import com.jh.hardware.bluetooth.activity.BleAppealPageActivity
import com.jh.hardware.bluetooth.model.BleAgainstRulesResponseDataX
import com.jh.jhpicture.imageload.loader.JHImageLoader
import java.text.SimpleDateFormat

class BleAgainstRulesAdapter : BaseQuickAdapter<BleAgainstRulesResponseDataX, BaseViewHolder>(R.layout.item_against_rules) {
    override fun convert(helper: BaseViewHolder, item: BleAgainstRulesResponseDataX) {
        helper.setText(R.id.tv_against_rules_time, item.subTime)
        helper.setText(R.id.tv_against_rules_description, item.noticeTypeStr)
        helper.setText(R.id.tv_against_rule_person,item.userName?:"null")
        helper.addOnClickListener(R.id.tv_btn_appeal)
        val BtnAppealOnClick = helper.getView<TextView>(R.id.tv_btn_appeal)
        if (item.noticeType == 1) {
            // split always returns at least one element, so an empty evidence string still yields
            // one empty entry, which is loaded into the first image. For example, "a;b" gives two
            // entries: images 1 and 2 are shown and image 3 is hidden.
            val picList = item.evidence.split(";")
            if (picList.isNotEmpty()) {
                JHImageLoader.with(mContext).url(picList[0]).into(helper.getView<View>(R.id.ble_add_car_img_1) as ImageView)
            }
            if (picList.size > 1) {
                helper.getView<View>(R.id.ble_add_car_img_2).visibility = View.VISIBLE
                JHImageLoader.with(mContext).url(picList[1]).into(helper.getView<View>(R.id.ble_add_car_img_2) as ImageView)
            } else {
                helper.getView<View>(R.id.ble_add_car_img_2).visibility = View.GONE
            }
            if (picList.size > 2) {
                helper.getView<View>(R.id.ble_add_car_img_3).visibility = View.VISIBLE
                JHImageLoader.with(mContext).url(picList[2]).into(helper.getView<View>(R.id.ble_add_car_img_3) as ImageView)
            } else {
                helper.getView<View>(R.id.ble_add_car_img_3).visibility = View.GONE
            }
            (helper.getView<View>(R.id.ble_add_car_img_1) as ImageView).setOnClickListener {
                ImageShowActivity.startViewPic(mContext, picList, 0)
            }
            (helper.getView<View>(R.id.ble_add_car_img_2) as ImageView).setOnClickListener {
                ImageShowActivity.startViewPic(mContext, picList, 1)
            }
            (helper.getView<View>(R.id.ble_add_car_img_3) as ImageView).setOnClickListener {
                ImageShowActivity.startViewPic(mContext, picList, 2)
            }

            BtnAppealOnClick.visibility = View.VISIBLE
            (helper.getView<View>(R.id.tv_against_rules_pic) as TextView).visibility = View.VISIBLE
            (helper.getView<View>(R.id.tv_against_rules_pic_text) as TextView).visibility = View.VISIBLE
            (helper.getView<View>(R.id.hs_ble_against_rule_pic) as HorizontalScrollView).visibility = View.VISIBLE
            (helper.getView<View>(R.id.img_against_rules_pic) as ImageView).visibility = View.VISIBLE
            // For noticeType 1, line_3 is shown and line_4 hidden, and the else branch inverts
            // both. Every bind therefore sets both lines explicitly, so a recycled row never keeps
            // the other type's layout.
            helper.getView<View>(R.id.tv_item_against_rules_line_3).visibility = View.VISIBLE
            helper.getView<View>(R.id.tv_item_against_rules_line_4).visibility = View.GONE
            // Statuses 0 and 1 allow an appeal. The enabled look set here is overwritten just
            // below when the record is more than a day old.
            if (item.isComplaint == 1 || item.isComplaint == 0) {
                BtnAppealOnClick.isEnabled = true
                BtnAppealOnClick.background = mContext.getDrawable(R.drawable.against_rules_appeal_bg_1)
                BtnAppealOnClick.setTextColor(Color.parseColor("#ff04a174"))
                BtnAppealOnClick.text = "申诉"

                // subTime must match the pattern "yyyy-MM-dd HH:mm:ss" and is read in the device's
                // default time zone. For example, a subTime 25 hours ago gives 90,000,000 ms,
                // which is above 86,400,000, so the button is greyed out. Exactly 24 hours still
                // allows an appeal because the comparison is strict.
                val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.subTime)
                val curDate = System.currentTimeMillis()
                val dateMas = curDate - time.time
                if (dateMas > 24 * 60 * 60 * 1000) {

                    BtnAppealOnClick.isEnabled = false
                    BtnAppealOnClick.background = mContext.getDrawable(R.drawable.against_rules_appeal_bg_1_gray)
                    BtnAppealOnClick.setTextColor(Color.parseColor("#BFC0C2"))
                    BtnAppealOnClick.text = "申诉期已过"
                }

            } else {
                BtnAppealOnClick.isEnabled = false
                BtnAppealOnClick.background = mContext.getDrawable(R.drawable.against_rules_appeal_bg_1_gray)
                BtnAppealOnClick.setTextColor(Color.parseColor("#BFC0C2"))
                // Statuses 2, 3 and 4 each set their own label on the disabled button. Any other
                // value keeps the grey look and leaves the text as it was.
                when (item.isComplaint) {
                    2 -> {
                        BtnAppealOnClick.text = "申诉进行中"
                    }
                    3 -> {
                        BtnAppealOnClick.text = "申诉成功"
                    }
                    4 -> {
                        BtnAppealOnClick.text = "申诉驳回"
                    }
                }
            }
        } else {
            //处理非违规
            BtnAppealOnClick.visibility = View.GONE
            (helper.getView<View>(R.id.tv_against_rules_pic) as TextView).visibility = View.GONE
            (helper.getView<View>(R.id.tv_against_rules_pic_text) as TextView).visibility = View.GONE
            (helper.getView<View>(R.id.hs_ble_against_rule_pic) as HorizontalScrollView).visibility = View.GONE
            (helper.getView<View>(R.id.img_against_rules_pic) as ImageView).visibility = View.GONE

            helper.getView<View>(R.id.tv_item_against_rules_line_3).visibility = View.GONE

            helper.getView<View>(R.id.tv_item_against_rules_line_4).visibility = View.VISIBLE
        }
        // This listener is set on every bind, even where the button is hidden or disabled.
        // layoutPosition is read when the click happens, not when the row is bound.
        helper.getView<TextView>(R.id.tv_btn_appeal).setOnClickListener { BleAppealPageActivity.starUpActivity( mContext,item.id, helper.layoutPosition) }
    }
}
