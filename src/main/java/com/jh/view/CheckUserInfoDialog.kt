/*
 * Shows, on construction, a dialog that takes an 11-character phone number and looks up a user
 * with it. Depending on isBind, it either returns that user at once or first binds the user's
 * phone number to orderId. Input checks match the member lookup dialog: blank or wrong-length
 * input shows a toast and sends nothing. A failed lookup reveals the search-result view and a
 * failed bind shows a toast; in both cases the dialog stays open and callBack is not called. The
 * shop header is added to each request only when shopId is not blank.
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
import com.jh.qgp.network.helper.SmartNetHeaderHelper
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.jh.view.dialog.BaseSmartDialog
import com.jh.view.dialog.BindViewListener
import com.jh.view.dialog.SmartDialog
import com.jh.waiterorder.bean.SmartUserInfoBean

/**
 * isBind defaults to true, so callers that omit it get the bind step.
 */
class CheckUserInfoDialog(val mContext: Context, val shopId: String, val orderId: String, val isBind: Boolean = true, val callBack: (SmartUserInfoBean) -> Unit) {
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
        val builder = NetWorkGetHelper.getInstance().getJsonObject(HttpUtils.getPosUserInfo(phoneNumber), null).tag(this)
        // With a blank shopId the lookup goes out without the shop header.
        if (!shopId.isNullOrBlank()) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        builder.enqueue(object : GsonResponseHandler<SmartUserInfoBean>() {
            override fun onSuccess(statusCode: Int, response: SmartUserInfoBean) {
                searchResultView.visibility = View.INVISIBLE
                // When binding, callBack later receives the bind response, not this lookup
                // response, and only after the bind succeeds.
                if (isBind) {
                    // A null phoneNubmer in the lookup result is sent as an empty string.
                    reqBindOrNoBindUser(orderId, shopId, response.phoneNubmer ?: "", dialog)
                } else {
                    // Without binding, the looked-up user goes straight to callBack, and then the
                    // dialog closes.
                    callBack.invoke(response)
                    dialog.cancel()
                }
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                searchResultView.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Both branches send the same bind request. They differ only in whether the shop header is
     * attached. On failure a message is shown; the dialog stays open and callBack is not called.
     */
    fun reqBindOrNoBindUser(orderId: String, shopId: String, phoneNumber: String = "", dialog: BaseSmartDialog) {
        // Example: shopId "12" takes this branch and adds its header, while shopId "  " takes the
        // else branch with no header.
        if(shopId.isNotBlank()){
            val builder = NetWorkGetHelper.getInstance().getJsonObject(HttpUtils.getBindOrNoBindUser(orderId, phoneNumber), null).tag(this)
            builder.headers(SmartNetHeaderHelper.getHeader(shopId, null))
            builder.enqueue(object : GsonResponseHandler<SmartUserInfoBean>() {
                override fun onSuccess(statusCode: Int, response: SmartUserInfoBean) {
                    // Closes the dialog before calling back, the reverse of the non-binding order
                    // in checkUserInfo.
                    dialog.cancel()
                    callBack.invoke(response)
                }

                override fun onFailure(statusCode: Int, error_msg: String?) {
                    Toast.makeText(mContext, "绑定失败", Toast.LENGTH_SHORT).show()
                }
            })
        }else{
            val builder = NetWorkGetHelper.getInstance().getJsonObject(HttpUtils.getBindOrNoBindUser(orderId, phoneNumber), null).tag(this)
            builder.enqueue(object : GsonResponseHandler<SmartUserInfoBean>() {
                override fun onSuccess(statusCode: Int, response: SmartUserInfoBean) {
                    dialog.cancel()
                    callBack.invoke(response)
                }

                override fun onFailure(statusCode: Int, error_msg: String?) {
                    Toast.makeText(mContext, "绑定失败", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

}
