package com.jh.jhpay.ui.activitys

import android.app.Activity
import android.app.Dialog
import android.view.View

/** The tip dialog's "give up" button: closes the dialog and leaves the pay page. */
class TipCancelClickListener(private val dialog: Dialog, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        activity.finish()
    }
}
