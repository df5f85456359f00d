/*
 * Gives a fragment one lazily made, non-cancelable loading dialog on its host activity, dismissed
 * along with the fragment's view.
 */
package com.jh.current.ui

import com.jh.common.dialog.ProgressDialog
import androidx.fragment.app.Fragment

/**
 * 带加载弹窗的基础Fragment
 */
abstract class BaseNormalKtFragment : Fragment() {
    private var loadingDialog: ProgressDialog? = null

    open fun showLoadingDialog(msg: String?) {
        // Without an attached activity, nothing is created or shown.
        val context = activity ?: return
        val dialog = loadingDialog ?: ProgressDialog(context).also { loadingDialog = it }
        dialog.setMessage(msg ?: "")
        dialog.setCancelable(false)
        dialog.show()
    }

    open fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        dismissLoadingDialog()
        super.onDestroyView()
    }
}
