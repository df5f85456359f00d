/*
 * Gives an activity one reusable, non-cancelable loading dialog. It is created on the first show
 * and dismissed when the activity is destroyed.
 */
package com.jh.current.ui

import com.jh.common.dialog.ProgressDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * 带加载弹窗的基础Activity
 */
abstract class BaseNormalKtActivity : AppCompatActivity() {
    private var loadingDialog: ProgressDialog? = null

    open fun showLoadingDialog(msg: String? = null) {
        // A finishing activity shows nothing and creates no dialog.
        if (isFinishing) return
        val dialog = loadingDialog ?: ProgressDialog(this).also { loadingDialog = it }
        // A null text becomes an empty message.
        dialog.setMessage(msg ?: "")
        dialog.setCancelable(false)
        dialog.show()
    }

    open fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun showLoading() {
        showLoadingDialog(null)
    }

    fun hideLoading() {
        dismissLoadingDialog()
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        super.onDestroy()
    }
}
