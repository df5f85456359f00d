/*
 * Each click shows a SmartSettleConfirmDialog built from this listener, the activity and two
 * button labels.
 */
package com.jh.waiterorder.ui.activity

import android.view.View

class SmartSettleCancelClickListener(private val activity: SmartSettleAccountActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        SmartSettleConfirmDialog(this,activity,"取消","确认").show()
    }
}
