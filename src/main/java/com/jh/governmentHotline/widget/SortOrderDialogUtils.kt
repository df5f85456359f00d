/*
 * Shows a sort-order picker dialog pinned to the bottom of the screen. Each of the two choice
 * views reports a sort code and its display label to the caller's IDialogInterface and then
 * dismisses the dialog. The cancel view only dismisses it. The layout is bound before the dialog
 * is created, so the listeners can close over it. The content view, transparent background and
 * bottom gravity are applied to the window after show().
 */
package com.jh.governmentHotline.widget

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.jh.supervisecom.R
import com.jh.supervisecom.databinding.DialogSortOrderBinding

class SortOrderDialogUtils {
    /**
     * Replaced on every selectSortDialog call and keeps only the latest binding.
     */
    private lateinit var bindingReport: DialogSortOrderBinding

    //选择排序方式
    fun selectSortDialog(context: Context, dialogClick: IDialogInterface) {
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_sort_order, null)
        bindingReport = DialogSortOrderBinding.bind(view)

        val dialog = builder.create()

        bindingReport.tvSortTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Code "1" goes with the label for ordering by time, nearest to farthest.
                dialogClick.dialogSortConfirm("1", "按时间由近到远排列")
                dialog.dismiss()
            }
        })
        bindingReport.tvSortDistance.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Code "0" goes with the label for ordering by distance, nearest to farthest.
                dialogClick.dialogSortConfirm("0", "按距离由近到远排列")
                dialog.dismiss()
            }
        })
        bindingReport.tvSortCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dialog.dismiss()
            }
        })
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // Anchors the dialog window to the bottom of the screen.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setContentView(bindingReport.root)
    }

    /**
     * Callers get both the code and the label, so they can use the label as display text without
     * mapping the code themselves.
     */
    interface IDialogInterface {
        //选择排序方式
        fun dialogSortConfirm(sortOrder: String, sortOrderText: String)
    }
}
