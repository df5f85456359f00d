/*
 * Shows the payment page for one business order. It reads the order details from intent extras and
 * fetches the payment-mode info for businessOrderId. It fills the payment-mode list and the price
 * label, then enables the confirm button. The title-bar close action and the back key both open
 * the same tip dialog instead of leaving. The request is tagged with this activity, so onDestroy
 * can cancel it by that tag.
 */
package com.jh.jhpay.ui.activitys

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.common.dialog.ProgressDialog
import com.jh.fragment.JHBaseActivity
import com.jh.jhpay.bean.PayModeInfoBean
import com.jh.jhpay.net.Conf
import com.jh.jhpay.utils.SpanUtils
import com.jh.jhstyle.view.JHTitleBar
import com.jh.qgp.net.RefreshTokenHelper
import com.jh.qgp.network.helper.NetWorkGetHelper
import com.jh.qgp.network.okhttp.SmartOkhttpOperation
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.pelmedor.commonlib.paymentcomponent.R

/**
 * 支付页
 */
class PayModeInfoActivity : JHBaseActivity() {

    /**
     * Read lazily from the extras on first access. openPayModeInfoActivity writes all four keys;
     * if the activity is started without them, the null from getString fails the cast to String.
     */
    val businessOrderId: String by lazy {
        intent.extras!!.getString("businessOrderId") as String
    }

    val businessType: String by lazy {
        intent.extras!!.getString("businessType") as String
    }

    val businessHomeLink: String by lazy {
        intent.extras!!.getString("businessHomeLink") as String
    }

    val businessViewOrderLink: String by lazy {
        intent.extras!!.getString("businessViewOrderLink") as String
    }

    /**
     * Keys 10 and 20 select the two payment icon drawables.
     */
    val map = mapOf(
        10 to R.drawable.icon_payment_wx_pay,
        20 to R.drawable.icon_payment_ali_pay
    )

    private val mAdapter by lazy { PayModeInfoAdapter(this) }

    private val mProgressDialog by lazy { ProgressDialog(this) }

    /**
     * Null until onSuccess stores the response; PayModeInfoCallBack reads its successedUrl,
     * successedLinkName and successedLinkSeconds from here.
     */
    var payModeInfoBean: PayModeInfoBean? = null

    var selectPop: Int = 0

    /**
     * Built once, on the first show; the title-bar close click and onBackPressed show this same
     * instance. The cancel listener gets both the dialog and this activity, while the sure
     * listener gets only the dialog.
     */
    private val dialog by lazy {
        Dialog(this, R.style.wepay_dialog).apply {
            setCanceledOnTouchOutside(true);
            setCancelable(true)
            setContentView(LayoutInflater.from(this@PayModeInfoActivity).inflate(R.layout.lay_pay_tip_dialog, null))
            val dialogWindow: Window = this.window!!
            dialogWindow.setGravity(Gravity.CENTER or Gravity.CENTER)
            val lp: WindowManager.LayoutParams = dialogWindow.attributes;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.attributes = lp
            findViewById<TextView>(R.id.tv_cancel).setOnClickListener(
                TipCancelClickListener(this, this@PayModeInfoActivity)
            )
            findViewById<TextView>(R.id.tv_sure).setOnClickListener(
                TipSureClickListener(this)
            )
        }
    }
    /**
     * The layout must be set before handleView looks up its views. Calling getPayModeInfo is also
     * the first read of businessOrderId, so the intent extra is resolved here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_mode_info)
        RefreshTokenHelper.resetToken()
        handleView()
        getPayModeInfo(businessOrderId)
    }

    companion object {

        /**
         * The link parameters default to empty strings, so all four extras are always written and
         * the lazy reads never see a missing key.
         */
        @JvmStatic
        fun openPayModeInfoActivity(
            mContext: Context,
            businessType: String,
            businessHomeLink: String = "",
            businessViewOrderLink: String = "",
            businessOrderId: String
        ) {
            val intent = Intent(mContext, PayModeInfoActivity::class.java).apply {
                putExtra("businessType", businessType)
                putExtra("businessHomeLink", businessHomeLink)
                putExtra("businessViewOrderLink", businessViewOrderLink)
                putExtra("businessOrderId", businessOrderId)
            }
            mContext.startActivity(intent)
        }
    }

    /**
     * The right text of the title bar opens the tip dialog; the left and center clicks do nothing.
     * The confirm button's handler holds this activity.
     */
    private fun handleView() {
        findViewById<JHTitleBar>(R.id.jh_title_bar).setTitleText("支付")
        findViewById<JHTitleBar>(R.id.jh_title_bar).setLeftImg(0)
        findViewById<JHTitleBar>(R.id.jh_title_bar).setBottomLine(true)
        findViewById<JHTitleBar>(R.id.jh_title_bar).setRightText("关闭", Color.parseColor("#146FD1"), true)
        findViewById<JHTitleBar>(R.id.jh_title_bar).setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
            }

            override fun onCenterClick() {

            }

            override fun onRightClick() {
                dialog.show()
            }
        })
        val rvPayMode = findViewById<RecyclerView>(R.id.rv_pay_mode)
        rvPayMode.layoutManager = LinearLayoutManager(this)
        rvPayMode.adapter = mAdapter
        findViewById<Button>(R.id.btn_sure).setOnClickListener(PayModeInfoClickListener(this))
    }

    /**
     * Shows the progress dialog before requesting. tag(this) marks the request so onDestroy can
     * cancel it by the same tag.
     */
    private fun getPayModeInfo(orderId: String) {
        mProgressDialog.show()
        NetWorkGetHelper.getInstance().getJsonObject(
            Conf.getPayModeInfo(orderId),
            null
        ).tag(this)
            .enqueue(object : GsonResponseHandler<PayModeInfoBean>() {
                override fun onSuccess(statusCode: Int, response: PayModeInfoBean) {
                    mProgressDialog.dismiss()
                    // Kept on the activity so the payment callback can read the success link data
                    // later.
                    payModeInfoBean = response
                    payModeInfoBean?.let { bean ->
                        mAdapter.setNewData(bean.data)
                        // Splits the price to size the integer part at 23 and the rest at 15. For
                        // example, "12.5" becomes "¥ 12" followed by ".5", and a price without a
                        // dot such as "12" is shown as "¥ 12.00".
                        if (bean.price.contains(".")) {
                            val split = bean.price.split(".")
                            SpanUtils.with(findViewById<TextView>(R.id.tv_price)).append("¥ ").setBold().setFontSize(15, true)
                                .append(split[0]).setBold().setFontSize(23, true)
                                .append(".${split[1]}").setBold().setFontSize(15, true)
                                .create()
                        } else {
                            SpanUtils.with(findViewById<TextView>(R.id.tv_price)).append("¥ ").setBold().setFontSize(15, true)
                                .append("${bean.price}").setBold().setFontSize(23, true)
                                .append(".00").setBold().setFontSize(15, true)
                                .create()
                        }
                        // The button becomes fully opaque and clickable only after a successful
                        // load.
                        findViewById<Button>(R.id.btn_sure).alpha = 1F
                        findViewById<Button>(R.id.btn_sure).isEnabled = true
                    }
                }

                // A failure only hides the progress dialog, so the list, the price and the confirm
                // button keep their initial state.
                override fun onFailure(statusCode: Int, error_msg: String?) {
                    mProgressDialog.dismiss()
                }
            })
    }

    /**
     * The progress dialog is dismissed before the window goes away. After super, any request
     * tagged with this activity in getPayModeInfo is cancelled.
     */
    override fun onDestroy() {
        mProgressDialog.dismiss()
        super.onDestroy()
        SmartOkhttpOperation.getInstance().okhttp.cancel(this)
    }

    /**
     * super is not called, so the back key never closes the page directly; leaving goes through
     * the tip dialog.
     */
    override fun onBackPressed() {
        dialog.show()
    }
}
