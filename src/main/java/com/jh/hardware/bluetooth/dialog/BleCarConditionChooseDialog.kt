/*
 * Bottom-aligned dialog that offers two status choices and reports the one picked through the
 * constructor callback as a fixed string. onCreate inflates the binding and points all three
 * buttons at this class. onClick then tells them apart by comparing the clicked view against the
 * binding's views.
 */
package com.jh.hardware.bluetooth.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.jh.hardware.bluetooth.R
import com.jh.hardware.bluetooth.databinding.BleDialogCarConditionChooseBinding

class BleCarConditionChooseDialog(context: Context, val mlistener:  (status:String) ->Unit) : Dialog(context, R.style.commonDialogStyle), View.OnClickListener {

    private lateinit var inflate: BleDialogCarConditionChooseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inflate is lateinit and set only here. The click listeners are attached after it further
        // down, so onClick never sees it uninitialised.
        inflate = BleDialogCarConditionChooseBinding.inflate(LayoutInflater.from(context))
        setContentView(inflate.root)
        val window = window
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        inflate.bleAddCarConditionNormal.setOnClickListener(this)
        inflate.bleAddCarConditionStop.setOnClickListener(this)
        inflate.bleAddCarConditionClose.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The callback runs before dismiss for both choices. The close button dismisses without
        // calling the callback at all.
        if (v== inflate.bleAddCarConditionNormal){
            mlistener.invoke("正常")
            dismiss()
        }else if (v == inflate.bleAddCarConditionStop){
            mlistener.invoke("停运")
            dismiss()
        }else if (v == inflate.bleAddCarConditionClose){
            dismiss()
        }
    }
}
