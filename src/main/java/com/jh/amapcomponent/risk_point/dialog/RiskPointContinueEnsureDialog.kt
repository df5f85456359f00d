/*
 * Wraps an AlertDialog whose negative and positive buttons call clickCancel and clickEnsure on the
 * listener set with setFinishPatrolInterface. Texts and colours default to a grey cancel and a
 * blue confirm, and @JvmOverloads gives Java callers the shorter constructors. The button lambdas
 * read the listener when tapped, so it may be set after construction.
 */
package com.jh.amapcomponent.risk_point.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color

/**
 * A question of the patrol with two answers (cancel and confirm by default); each answer closes
 * the dialog and tells the listener.
 */
class RiskPointContinueEnsureDialog @JvmOverloads constructor(
    context: Context,
    message: String,
    cancelText: String = "取消",
    cancelColor: Int = Color.parseColor("#FF999999"),
    ensureText: String = "确定",
    ensureColor: Int = Color.parseColor("#FF1377E3"),
    cancelable: Boolean = true
) {
    interface FinishPatrolInterface {
        fun clickCancel()
        fun clickEnsure()
    }

    /**
     * Null until set; a tap then only closes the dialog.
     */
    private var listener: FinishPatrolInterface? = null

    /**
     * Closing by the back key or an outside touch calls neither listener method; cancelable false
     * blocks the back key.
     */
    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setMessage(message)
        .setCancelable(cancelable)
        .setNegativeButton(cancelText) { _, _ -> listener?.clickCancel() }
        .setPositiveButton(ensureText) { _, _ -> listener?.clickEnsure() }
        .create()
        .apply {
            // AlertDialog creates its buttons only when shown, so the colours are set in the show
            // listener, where getButton is not null.
            setOnShowListener {
                getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(cancelColor)
                getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ensureColor)
            }
        }

    fun setFinishPatrolInterface(listener: FinishPatrolInterface) {
        this.listener = listener
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) = dialog.setCanceledOnTouchOutside(cancel)

    fun isShowing(): Boolean = dialog.isShowing

    fun show() = dialog.show()
}
