package com.jh.hardware.bluetooth.activity

import android.view.View

/**
 * view is the whole inflated picture row; picView is the picture inside it.
 */
class DeletePicClickListener(private val view: View, private val picView: View, private val callback: AlterInfoCallback) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
