/*
 * Shows two fixed-width dialogs that report a store information check and pass the user's choice
 * to an IDialogInterface callback. The success dialog counts down for five seconds on its button
 * and continues the submission when the button is tapped or when the countdown ends while the
 * dialog is still open. The failure dialog offers two buttons, one to return to editing and one to
 * continue anyway. Each method builds and shows its own dialog, then sets the content view and
 * size, and stores its views in fields that the next call overwrites.
 */
package com.jh.einfo.settledIn.widget

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.jh.einfo.R
import com.jh.einfo.utils.DeviceUtils

class StoreMessageRecognition(var dialogClickInter: IDialogInterface) {

    private var tvCommitTimer: TextView? = null
    private var tvReturnEdit: TextView? = null
    private var tvCommit: TextView? = null
    private var dialogClick: IDialogInterface? = dialogClickInter

    fun storeMessageRecognitionSuccess(context: Context) {
        // Set when the tap has already called continueCommit, so that the timer's onFinish, which
        // checks it alongside isShowing, does not call it a second time.
        var hasCommit = false

        val builder = AlertDialog.Builder(context)
        //获取view
        val view = LayoutInflater.from(context).inflate(R.layout.store_message_recognition, null)
        // Both the click listener and the countdown write to this view through the field.
        tvCommitTimer = view.findViewById(R.id.tv_commit_timer)
        //获取dialog
        val dialog = builder.create()
        //展示dialog内容
        dialog.show()

        // The tap dismisses the dialog first, so a later onFinish finds it not showing and skips
        // its own commit.
        tvCommitTimer?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                dialog.dismiss()

                if (dialogClick != null) {
                    dialogClick!!.continueCommit()
                    hasCommit = true
                }

            }
        })

        // Runs for 5000 ms with 1000 ms ticks and is not cancelled on tap, so onFinish always runs
        // and relies on the checks below.
        object : CountDownTimer(5000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Seconds are floored and then increased by one, so 4999 ms shows 5 and 999 ms
                // shows 1, and the label never shows 0.
                tvCommitTimer?.text = "继续提交（" + (millisUntilFinished / 1000 + 1) + "）"
            }

            override fun onFinish() {
                // Returns early while the host Activity is finishing or destroyed, so it does not
                // dismiss a dialog whose window is being torn down.
                if (context != null && context is Activity && context.isFinishing) {
                    return
                }
                if (context != null && context is Activity && context.isDestroyed) {
                    return
                }
                // The automatic commit happens only while the dialog is still showing; a dialog
                // already closed is left alone.
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()

                    if (dialogClick != null && !hasCommit) {
                        dialogClick!!.continueCommit()
                    }
                }
            }
        }.start()


        //允许dialog中的输入框弹出软键盘
        val window = dialog.window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        //设置dialog显示的内容
        dialog.window?.setContentView(view)
        // Sets the width to 285 dp converted to pixels and lets the height wrap the content; this
        // runs after show(), when the dialog has a window.
        dialog.window?.setLayout(DeviceUtils.dip2px(context, 285f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun storeMessageRecognitionFail(context: Context) {
        val builder = AlertDialog.Builder(context)
        //获取view
        val view = LayoutInflater.from(context).inflate(R.layout.store_message_recognition_fail, null)
        tvReturnEdit = view.findViewById(R.id.tv_return_edit)
        tvCommit = view.findViewById(R.id.tv_commit)

        //获取dialog
        val dialog = builder.create()

        // Each button calls back and dismisses only when a listener is set; without one, the
        // dialog stays open.
        tvReturnEdit?.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                if (dialogClick != null) {
                    dialogClick!!.returnEditOperate()

                    dialog.dismiss()
                }
            }

        })

        tvCommit?.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                if (dialogClick != null) {
                    dialogClick!!.continueCommit()

                    dialog.dismiss()
                }
            }

        })

        //展示dialog内容
        dialog.show()
        //允许dialog中的输入框弹出软键盘
        val window = dialog.window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        //设置dialog显示的内容
        dialog.window?.setContentView(view)
        dialog.window?.setLayout(DeviceUtils.dip2px(context, 285f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    /**
     * continueCommit is reached from the success button, the success timeout and the failure
     * dialog's commit button; returnEditOperate is reached only from the failure dialog's return
     * button.
     */
    interface IDialogInterface {

        fun continueCommit()

        fun returnEditOperate()
    }
}
