/*
 * Shows, on construction, a centered dialog that asks for an 11-character phone number and looks
 * up member info for it. The confirm button validates the input, then checkUserInfo sends the
 * request. Success hands the ResMemberInfo to callBack and closes the dialog; failure reveals the
 * search-result view and leaves the dialog open for another try. Tapping outside does not close
 * it.
 */
package com.jh.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.jh.ordermeal.R
import com.jh.ordermeal.utils.HttpUtils
import com.jh.qgp.network.helper.NetWorkGetHelper
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.jh.view.dialog.BaseSmartDialog
import com.jh.view.dialog.BindViewListener
import com.jh.view.dialog.SmartDialog
import com.jh.waiterorder.bean.ResMemberInfo

class CheckMemberInfoDialog(val mContext: Context, val callBack: (ResMemberInfo) -> Unit) {
    /**
     * The whole dialog is built and displayed here, so creating an instance is enough to show it.
     * The instance keeps no reference to the dialog afterwards.
     */
    init {
        SmartDialog().init(mContext)
            .layoutRes(R.layout.lay_check_user_info_dialog)
            .bindViewListener(object : BindViewListener {
                override fun bind(view: View, dialog: BaseSmartDialog) {
                    val edtText = view.findViewById<EditText>(R.id.edt_text)
                    val tvSearchResult = view.findViewById<TextView>(R.id.tv_search_result)
                    val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
                    val tvSure = view.findViewById<TextView>(R.id.tv_sure)

                    tvSure.setOnClickListener {
                        if (edtText.text.toString().isBlank()) {
                            Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show()
                        } else if (edtText.text.toString().length != 11) {
                            Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                        } else {
                            checkUserInfo(edtText.text.toString(), dialog, tvSearchResult)
                        }
                    }

                    tvCancel.setOnClickListener {
                        dialog.cancel()
                    }

                }
            })
            .animDuration(500)
            .gravity(Gravity.CENTER)
            .animEnable(false)
            .cancelableOutside(false)
            .display()
    }

    private fun checkUserInfo(phoneNumber: String, dialog: BaseSmartDialog, searchResultView: TextView) {
        // The request is tagged with this dialog object, and no extra headers are sent.
        val builder = NetWorkGetHelper.getInstance().getJsonObject(HttpUtils.getMemberInfo(phoneNumber), null).tag(this)
        builder.enqueue(object : GsonResponseHandler<ResMemberInfo>() {
            override fun onSuccess(statusCode: Int, response: ResMemberInfo) {
                searchResultView.visibility = View.INVISIBLE
                callBack.invoke(response)
                dialog.cancel()
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                searchResultView.visibility = View.VISIBLE
            }
        })
    }

}
