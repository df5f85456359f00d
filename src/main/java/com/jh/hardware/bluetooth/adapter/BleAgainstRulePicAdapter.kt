/*
 * Binds each violation picture record to one row. It shows the title and time as text, then loads
 * the picture into a rounded-corner image view. The placeholder drawable is chosen by comparing
 * the title against a fixed set of title strings.
 */
package com.jh.hardware.bluetooth.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.hardware.bluetooth.R
import com.jh.hardware.bluetooth.model.CarAgainstInfoResponseBean
import com.jh.jhpicture.imageload.loader.JHImageLoader

class BleAgainstRulePicAdapter : BaseQuickAdapter<CarAgainstInfoResponseBean.ContentBean.RecordListBean.PicListBean, BaseViewHolder>(R.layout.item_car_against_rules_new_2) {
    /**
     * The placeholder is picked by exact equality on title. Any other title, including null, falls
     * to the else branch, which loads with no placeholder. Every branch uses a corner radius of 4.
     */
    override fun convert(helper: BaseViewHolder, item: CarAgainstInfoResponseBean.ContentBean.RecordListBean.PicListBean) {
        helper.setText(R.id.tv_car_monitor_against_rule_reason, item.title)
        val monitorReason = item.title
        val carMonitorAgainstRulePic = helper.getView<ImageView>(R.id.img_car_monitor_against_rule_pic)
        helper.setText(R.id.tv_car_monitor_against_rule_time, item.time)
        when (monitorReason) {
            "超速" -> JHImageLoader.with(carMonitorAgainstRulePic.context).url(item.picture)
                    .placeHolder(R.drawable.speed_over_limit)
                    .rectRoundCorner(4).into(carMonitorAgainstRulePic)
            "无证作业" -> JHImageLoader.with(carMonitorAgainstRulePic.context).url(item.picture)
                    .placeHolder(R.drawable.dirve_but_no_card)
                    .rectRoundCorner(4).into(carMonitorAgainstRulePic)
            "车辆轨迹异常" -> {
                // For this one title, a null or empty picture is replaced by a fixed URL before
                // loading. The replacement is written back into the item, so the bean keeps that
                // URL on later binds of the same record.
                if (TextUtils.isEmpty(item.picture)) {
                    item.picture = "https://error.png"
                }
                JHImageLoader.with(carMonitorAgainstRulePic.context).url(item.picture)
                        .placeHolder(R.drawable.dirve_out_pic)
                        .rectRoundCorner(4).into(carMonitorAgainstRulePic)
            }
            "驶出作业区域" -> JHImageLoader.with(carMonitorAgainstRulePic.context).url(item.picture)
                    .placeHolder(R.drawable.dirve_out_pic)
                    .rectRoundCorner(4).into(carMonitorAgainstRulePic)
            else -> JHImageLoader.with(carMonitorAgainstRulePic.context).url(item.picture)
                    .rectRoundCorner(4).into(carMonitorAgainstRulePic)
        }
    }
}
