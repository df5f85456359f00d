package com.jh.jhpay.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.pelmedor.commonlib.paymentcomponent.R

/**
 * Tells the result of a payment with its picture (or the success/failure art where there is none)
 * and one button; the button or a back press closes the prompt and calls finish.
 */
open class PayStatusTipDialog(
    context: Context,
    private val imgUrl: String,
    private val btnTitle: String,
    private val isPaySuccess: Boolean
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.lay_pay_status_tip_dialog)
        setCancelable(false)
        val ivStatus = findViewById<ImageView>(R.id.iv_pay_status)
        if (imgUrl.isBlank()) {
            ivStatus.setImageResource(if (isPaySuccess) R.drawable.img_payment_success else R.drawable.img_payment_fail)
        } else {
            JHImageLoader.with(context).url(imgUrl).into(ivStatus)
        }
        findViewById<TextView>(R.id.tv_pay_status).text = if (isPaySuccess) "支付成功" else "支付失败"
        findViewById<TextView>(R.id.tv_pay_status_btn).apply {
            text = if (btnTitle.isBlank()) "完成" else btnTitle
            setOnClickListener(View.OnClickListener {
                dismiss()
                finish()
            })
        }
    }

    override fun onBackPressed() {
        dismiss()
        finish()
    }

    open fun finish() {
    }
}
