package com.jaltatia.smbcloudbizcommon.base

import android.app.ProgressDialog
import android.content.res.Configuration
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

/**
 * Stand-in for the camera cloud SDK's base screen: toasts, a loading dialog, the scope its
 * requests answer in (this screen's lifecycle) and the bar settings a screen may override.
 */
open class CommonBaseActivity : AppCompatActivity() {
    protected val TAG: String = javaClass.simpleName
    private var loading: ProgressDialog? = null

    fun showToast(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun showLoading(msg: String?) {
        loading = loading ?: ProgressDialog(this)
        loading?.setMessage(msg)
        loading?.show()
    }

    fun dismissLoading() {
        loading?.dismiss()
    }

    fun getMainScope(): Lifecycle = lifecycle

    fun isLandscape(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    open fun isFitSystemWindows(): Boolean = true

    open fun needDarkFont(): Boolean = true

    open fun statusBarColor(): Int = android.R.color.white

    open fun navigationBarColor(): Int = android.R.color.white
}
