package com.jh.hardware.bluetooth.activity

import android.view.View

/**
 * picView is the picture view whose tag holds the image URL.
 */
class PreviewPicClickListener(private val picView: View, private val callback: AlterInfoCallback) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
