package com.jh.basic

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The view model of the Smart screens: mShowDialog shows (true) and hides (false) the screen's
 * loading dialog.
 */
open class SmartBaseViewModel(application: Application) : AndroidViewModel(application) {
    val mShowDialog = MutableLiveData<Boolean>()

    /**
     * Shows a non-empty message as a short toast.
     */
    fun showToast(context: Context, msg: String?) {
        if (!msg.isNullOrEmpty()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
