package com.jh.hardware.bluetooth.activity

import android.view.View

/**
 * view is the whole inflated picture row; view2 is the picture inside it.
 */
class DeletePicClickListener(private val view: View, private val view2: View, private val callback: AlterInfoCallback) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
