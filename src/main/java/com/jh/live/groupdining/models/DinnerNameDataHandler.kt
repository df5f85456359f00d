/*
 * Handles the dinner-name list response by clearing the model's loading flag, then either opening
 * a picker dialog over the returned items or showing a no-data toast. The item whose key equals
 * dinnerKey is drawn in a highlight colour, and the dialog's callback stores whatever item it
 * receives in model.handleDinnerNameData.
 */
package com.jh.live.groupdining.models

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.jh.live.groupdining.bean.DinnerNameContent
import com.jh.live.groupdining.bean.DinnerNameListBean
import com.jh.live.groupdining.ui.views.SmartDinnerNameDialog
import com.jh.qgp.network.okhttp.response.GsonResponseHandler

// 聚餐名称
class DinnerNameDataHandler internal constructor(private val model: GroupDiningModel, private val dinnerKey: String, private val mContext: Context) :
    GsonResponseHandler<DinnerNameListBean>() {
    override fun onSuccess(statusCode: Int, response: DinnerNameListBean) {
        // The loading indicator is turned off before branching, so it is cleared whether the
        // dialog or the toast follows.
        model.mShowDialog.value = false
        // An unsuccessful flag, null content or an empty list all lead to the same toast.
        if (response.isSuccess && response.content != null && response.content.isNotEmpty()) {
            object : SmartDinnerNameDialog<DinnerNameContent>(mContext, "聚餐名称", response.content, { model.handleDinnerNameData.value = it }) {
                override fun handleView(view: TextView, item: DinnerNameContent) {
                    view.text = item.value
                    if (dinnerKey == item.key) {
                        view.setTextColor(Color.parseColor("#1377E3"))
                    } else {
                        view.setTextColor(Color.parseColor("#2D2F32"))
                    }
                }
            }.show()
        } else {
            model.showToast(mContext, "暂无数据")
        }
    }

    override fun onFailure(statusCode: Int, error_msg: String?) {
        model.mShowDialog.value = false
        model.showToast(mContext, "暂无数据")
    }
}
