package com.jh.jhpay.ui.activitys

import android.widget.Toast

/**
 * What the pay status checks of the collection code screen lead to: a paid record shows the
 * success prompt, an unpaid one (checked by hand) says so.
 */
class SeePayStatusCallback(val activity: PayCodeScanInfoActivity) {

    fun paySuccess(imgUrl: String, btnTitle: String) {
        if (!activity.isFinishing) {
            SeePayStatusSuccessDialog(this, activity, imgUrl, btnTitle, true).show()
        }
    }

    fun notPaid(message: String?) {
        Toast.makeText(activity, if (message.isNullOrBlank()) "暂未查询到支付结果" else message, Toast.LENGTH_SHORT).show()
    }
}
