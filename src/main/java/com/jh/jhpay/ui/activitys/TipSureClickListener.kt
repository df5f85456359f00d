package com.jh.jhpay.ui.activitys

import android.app.Dialog
import android.view.View

/** The tip dialog's "go on paying" button: closes the dialog and stays on the pay page. */
class TipSureClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
