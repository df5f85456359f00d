/*
 * Shows a confirmation dialog built from the dialog_report layout and, when the confirm view is
 * tapped, passes the given id back through the caller's IDialogInterface. The layout is inflated
 * and bound before the dialog exists, and both click listeners close over that dialog so they can
 * dismiss it. The content view, transparent background and width are applied to the window only
 * after show().
 */
package com.jh.governmentHotline.widget

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.jh.supervisecom.R
import com.jh.supervisecom.databinding.DialogReportBinding
import com.jh.supervisecom.util.ViewUtils

class DialogUtils {
    /**
     * Overwritten on every reportDialog call, so it holds only the binding of the most recently
     * built dialog.
     */
    private lateinit var bindingReport: DialogReportBinding

    //去监督
    fun reportDialog(context: Context, dialogClick: IDialogInterface, id: String) {
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_report, null)
        bindingReport = DialogReportBinding.bind(view)

        val dialog = builder.create()

        bindingReport.tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dialogClick.dialogConfirm(id)
                dialog.dismiss()
            }
        })
        bindingReport.tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dialog.dismiss()
            }
        })
        // show() must come first: setContentView below then replaces the layout the AlertDialog
        // installs while being shown.
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        // Clearing this flag lets views inside the dialog bring up the soft keyboard.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog.window?.setContentView(bindingReport.root)
        // Width is fixed at 295dp converted to pixels, and height wraps the content.
        dialog.window?.setLayout(ViewUtils.dp2px(context, 295f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    interface IDialogInterface {
        //去监督
        fun dialogConfirm(id: String)
    }
}
