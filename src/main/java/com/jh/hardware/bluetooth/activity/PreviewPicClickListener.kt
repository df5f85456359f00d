package com.jh.hardware.bluetooth.activity

import android.view.View

/**
 * view2 is the picture view whose tag holds the image URL.
 */
class PreviewPicClickListener(private val view2: View, private val callback: AlterInfoCallback) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
