/*
 * Shows a payment QR code, or a prompt to use a scanner, for one order and tracks whether it has
 * been paid. Launch data arrives as intent extras: fixed values are read lazily, while price,
 * scanInfo and payInfoId are copied into mutable fields in onCreate. initView then builds the
 * screen and polling starts through one shared AutoLoopSeePayStatusHelper. When the amount is
 * editable and the keyboard closes on a changed positive amount, reqAddPayTypeNet replaces the pay
 * record; payMode 100 rebinds polling directly, other modes chain into reqPayInfoNet for a new
 * code image. Every failure path puts the old price back in the field and calls openTimTask again.
 */
package com.jh.jhpay.ui.activitys

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.ArrayMap
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.jh.common.dialog.ProgressDialog
import com.jh.fragment.JHBaseActivity
import com.jh.jhpay.bean.PayOrderInfoBean
import com.jh.jhpay.net.Conf
import com.jh.jhpay.utils.AutoLoopSeePayStatusHelper
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.jhstyle.view.JHTitleBar
import com.jh.qgp.dto.ResponseBean1
import com.jh.qgp.network.helper.NetWorkPostHelper
import com.jh.qgp.network.helper.SmartNetHeaderHelper
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.jh.qgp.utils.EditTextUtil
import com.jh.qgp.utils.SoftKeyBoardListener
import com.jh.qgp.utils.SpanUtils
import com.jh.qgp.utils.ViewUtils
import com.pelmedor.commonlib.paymentcomponent.R
import kotlin.jvm.JvmStatic

class PayCodeScanInfoActivity : JHBaseActivity() {

    /**
     * Each view is looked up on first access and the result is cached, so none may be touched
     * before setContentView in onCreate, or the lookup result is cached and reused.
     */
    private val jh_title_bar by lazy { findViewById<JHTitleBar>(R.id.jh_title_bar) }
    private val tv_verification by lazy { findViewById<TextView>(R.id.tv_verification) }
    private val iv_qr_code by lazy { findViewById<ImageView>(R.id.iv_qr_code) }
    private val tv_pay_type by lazy { findViewById<TextView>(R.id.tv_pay_type) }
    private val iv_pay_type by lazy { findViewById<ImageView>(R.id.iv_pay_type) }
    private val tv_tip1 by lazy { findViewById<TextView>(R.id.tv_tip1) }
    private val ll_tip1 by lazy { findViewById<LinearLayout>(R.id.ll_tip1) }
    private val edt_real_pay_price by lazy { findViewById<EditText>(R.id.edt_real_pay_price) }

    /**
     * Created on the first seePayStatue call and reused afterwards; every other use goes through a
     * safe call, so those calls do nothing while it is still null.
     */
    var helper: AutoLoopSeePayStatusHelper? = null

    private val shopId by lazy {
        // Precondition for every extra read this way: the activity must be started with an extras
        // bundle, as openPayCodeScanInfoActivity does, because a null bundle turns the `as String`
        // cast into an exception.
        intent.extras?.getString("shopId", "") as String
    }
    /**
     * Public because SeePayStatusSuccessDialog reads it, and pathSource, through callback.activity
     * to post its events and pick the next screen.
     */
    val orderId by lazy {
        intent.extras?.getString("orderId", "") as String
    }
    /**
     * Holds the last accepted amount; it caps what may be typed, is what the field falls back to,
     * and changes only after the server accepts a new amount.
     */
    var price = "0"
    val pathSource by lazy {
        intent.extras?.getString("pathSource", "") as String
    }
    /**
     * Base64 image data for the QR code; blank means the placeholder drawable is shown instead.
     */
    private var scanInfo = ""
    //在线支付模式   100 为小白盒 63 为微信/支付宝普通收款码
    private val payMode by lazy {
        intent.extras?.getInt("payMode", 0) as Int
    }
    //icon
    private val icon by lazy {
        intent.extras?.getString("icon", "") as String
    }
    //名称
    private val name by lazy {
        intent.extras?.getString("name", "") as String
    }
    //支付方式 id
    private val paymentTypeId by lazy {
        intent.extras?.getString("paymentTypeId", "") as String
    }
    //支付流水单
    private var globalPayInfoId = ""
    /**
     * Shown while an amount change is in flight and dismissed on every outcome of the request
     * chain.
     */
    private val mProgressDialog: ProgressDialog by lazy { ProgressDialog(this) }

    companion object {
        @JvmStatic
        fun openPayCodeScanInfoActivity(
            mContext: Context,
            orderId: String,
            price: String,
            pathSource: String,
            shopId: String,
            scanInfo: String,
            payMode: Int,
            icon: String?,
            name: String?,
            paymentTypeId: String?,
            payInfoId: String?
        ) {
            // icon, name and paymentTypeId may be null here; getString with a default returns that
            // default for a null value, so the fields read back as blank.
            val intent = Intent(mContext, PayCodeScanInfoActivity::class.java)
            intent.putExtra("shopId", shopId)
            intent.putExtra("orderId", orderId)
            intent.putExtra("price", price)
            intent.putExtra("pathSource", pathSource)
            intent.putExtra("scanInfo", scanInfo)
            intent.putExtra("payMode", payMode)
            intent.putExtra("icon", icon)
            intent.putExtra("name", name)
            intent.putExtra("paymentTypeId", paymentTypeId)
            intent.putExtra("payInfoId", payInfoId)
            mContext.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_code_scan_info)
        // Read eagerly rather than lazily because these fields are reassigned after an amount
        // change.
        price = intent.extras?.getString("price", "0") as String
        scanInfo = intent.extras?.getString("scanInfo", "") as String
        globalPayInfoId = intent.extras?.getString("payInfoId", "") as String
        // globalPayInfoId must be set before this and before seePayStatue, because the helper is
        // built from its value on that first call.
        initView()
        //启动订单状态查询
        seePayStatue(true)
    }

    fun initView() {
        jh_title_bar.setTitleText(
            if (payMode == 100) {
                "扫码支付"
            } else {
                "收款码支付"
            }
        )
        jh_title_bar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {

            }

            override fun onRightClick() {

            }
        })
        // payMode 100 offers only a result check; other modes explain the case where the customer
        // saw a payment but no success prompt appeared.
        if (payMode == 100) {
            SpanUtils.with(tv_verification)
                .append("查看支付结果")
                .setUnderline()
                .setForegroundColor(Color.parseColor("#f76b2d"))
                .create()
        } else {
            SpanUtils.with(tv_verification)
                .append("顾客手机上显示已支付\n")
                .append("但未弹框提示支付成功\n")
                .append("\n点击此处验证")
                .setUnderline()
                .setForegroundColor(Color.parseColor("#f76b2d"))
                .create()
        }
        //使二维码高度与宽度为屏幕的 0.6
        val width = ViewUtils.getWidth(this) * 0.6
        // Passes the same value twice so the code image stays square.
        ViewUtils.setViewSize(iv_qr_code, width, width)
        // A blank name falls back to text chosen by payMode; for any payMode other than 63 or 100
        // the layout's own text is kept.
        if (name.isBlank()) {
            if (payMode == 63) {
                tv_pay_type.text = "请使用微信/支付宝扫码付款"
            } else if (payMode == 100) {
                tv_pay_type.text = "请使用扫码枪/小白盒"
            }
        } else {
            //支付方式名称
            tv_pay_type.text = name
            //支付方式颜色
            if (name.contains("微信")) {
                tv_pay_type.setTextColor(Color.parseColor("#0DB10C"))
            } else if (name.contains("支付宝")) {
                tv_pay_type.setTextColor(Color.parseColor("#1377e3"))
            } else {
                tv_pay_type.setTextColor(Color.parseColor("#f76b2d"))
            }
        }
        //支付方式icon
        if (icon.isBlank()) {
            iv_pay_type.visibility = View.GONE
        } else {
            iv_pay_type.visibility = View.VISIBLE
            JHImageLoader.with(this).url(icon).into(iv_pay_type)
        }
        // The two known modes show the tip layout; any other mode shows the single tip text.
        if (payMode == 63 || payMode == 100) {
            tv_tip1.visibility = View.GONE
            ll_tip1.visibility = View.VISIBLE
        } else {
            tv_tip1.visibility = View.VISIBLE
            ll_tip1.visibility = View.GONE
        }
        //收款金额
        edt_real_pay_price.setText(price)
        // Moves the cursor to the end of the text that was just set; the same pair of calls recurs
        // wherever the amount is reset.
        edt_real_pay_price.setSelection(price.length)
        // Without a payment type id the amount is read-only and no listeners are attached, so no
        // price change can be sent.
        if (paymentTypeId.isBlank()) {
            edt_real_pay_price.isEnabled = false
        } else {
            edt_real_pay_price.isEnabled = true
            edt_real_pay_price.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Lowering is allowed, raising is not: with price "25.00", typing "30" gives
                    // 30.0 > 25.0, so the field is reset to "25.00" and a toast is shown; the
                    // reset runs this watcher again, where 25.0 <= 25.0 stops it.
                    val money = edt_real_pay_price.text.toString()
                    if (money.isNotBlank()) {
                        if (edt_real_pay_price.text.toString().toDouble() <= price.toDouble()) {

                        } else {
                            edt_real_pay_price.setText(price)
                            edt_real_pay_price.setSelection(price.length)
                            Toast.makeText(this@PayCodeScanInfoActivity, "输入金额不可超出实际支付金额", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        // An empty field is left empty here; keyBoardHide is what restores the
                        // price.
                        Toast.makeText(this@PayCodeScanInfoActivity, "输入金额不可为空", Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    EditTextUtil.keepTwoDecimals(edt_real_pay_price, 9)

                }
            })
            SoftKeyBoardListener.setListener(this@PayCodeScanInfoActivity, object :
                SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {

                }

                // Hiding the keyboard commits the edit: blank or non-positive amounts are replaced
                // by price, and a positive amount is sent only if its text differs from price. The
                // comparison is on text, so "25" against a price of "25.00" still sends a request.
                override fun keyBoardHide(height: Int) {
                    val money = edt_real_pay_price.text.toString()
                    if (money.isBlank()) {
                        edt_real_pay_price.setText(price)
                        edt_real_pay_price.setSelection(price.length)
                    } else if (money.toDouble() > 0) {
                        if (price != money) {
                            //改价操作
                            reqAddPayTypeNet(money)
                        }
                    } else {
                        edt_real_pay_price.setText(price)
                        edt_real_pay_price.setSelection(price.length)
                    }
                }

            })
        }
        // A blank scanInfo gets the fixed placeholder drawable; otherwise the Base64 data is
        // decoded into the image.
        if (scanInfo.isBlank()) {
            iv_qr_code.setImageResource(R.drawable.icon_smart_scan)
        } else {
            //二维码
            iv_qr_code.setImageBitmap(base64ToBitmap(scanInfo))
        }

        tv_verification.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A one-off check on tap, separate from the loop started in onCreate.
                seePayStatue(false)
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Keeps the screen awake and bright while the code is visible for scanning; onPause
        // reverses both changes.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ViewUtils.setWindowBrightness(this, 1f)
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ViewUtils.setWindowBrightness(this, -1f)
    }

    /**
     * base64转为bitmap
     */
    private fun base64ToBitmap(base64Data: String): Bitmap? {
        // Returns null for empty input, and decodeByteArray also returns null when the bytes are
        // not an image, so setImageBitmap may receive null and show nothing; Base64.decode throws
        // on text that is not valid Base64.
        if (!TextUtils.isEmpty(base64Data)) {
            val bytes = Base64.decode(base64Data, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
        return null
    }

    //订单状态的查询(轮询修改)
    private fun seePayStatue(isLoop: Boolean) {
        // The helper is bound to the pay record id current at creation; later record changes go
        // through setOrderId rather than a new helper.
        if (null == helper) {
            helper = AutoLoopSeePayStatusHelper(
                this@PayCodeScanInfoActivity, globalPayInfoId,
                shopId, SeePayStatusCallback(this@PayCodeScanInfoActivity)
            )
        }
        // true calls openTimTask, false calls getPayStatus(false) once without starting the loop.
        if (isLoop) {
            helper?.openTimTask()
        } else {
            helper?.getPayStatus(false)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, which finishes the activity, so polling is closed on the back key as
        // well.
        helper?.closeTimTask()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its window.
        mProgressDialog.dismiss()
        super.onDestroy()
    }

    //修改订单价格(改价情况下)
    fun reqAddPayTypeNet(amount: String) {
        //关闭查询轮询
        helper?.closeTimTask()
        // Polling was stopped first so the old pay record is not checked while it is being
        // replaced. If the request fails, polling resumes on the old record.
        val map = ArrayMap<String, Any>()
        // The new amount is sent as the same text the user typed.
        map["amount"] = amount
        map["paymentTypeId"] = paymentTypeId
        mProgressDialog.show()
        val build = NetWorkPostHelper.getInstance().postJsonObject(Conf.addPayType(orderId), map).tag(this)
        // The shop header is added only when a shopId was passed; the same rule applies in
        // reqPayInfoNet.
        if (shopId.isNotBlank()) {
            build.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        build.enqueue(object : GsonResponseHandler<ResponseBean1>() {
            override fun onSuccess(statusCode: Int, response: ResponseBean1) {
                if (response.isIsSuccess) {
                    // payMode 100 needs no new image, so price, record id and polling are updated
                    // here; other modes keep the progress dialog open until reqPayInfoNet
                    // dismisses it.
                    if (payMode == 100) {
                        //更新价格
                        this@PayCodeScanInfoActivity.price = amount
                        //更新支付流水单
                        this@PayCodeScanInfoActivity.globalPayInfoId = response.data.id
                        //查询刷新
                        this@PayCodeScanInfoActivity.helper?.setOrderId(this@PayCodeScanInfoActivity.globalPayInfoId)
                        this@PayCodeScanInfoActivity.mProgressDialog.dismiss()
                        Toast.makeText(this@PayCodeScanInfoActivity, "支付信息修改成功", Toast.LENGTH_SHORT)
                            .show()
                        //状态查询轮询
                        this@PayCodeScanInfoActivity.helper?.openTimTask()
                    } else {
                        //获取二维码
                        this@PayCodeScanInfoActivity.reqPayInfoNet(amount, response.data.id)
                    }
                } else {
                    // A rejected change puts the old price back; price itself was never changed,
                    // so the watcher accepts it.
                    edt_real_pay_price.setText(price)
                    this@PayCodeScanInfoActivity.mProgressDialog.dismiss()
                    Toast.makeText(this@PayCodeScanInfoActivity, response.message, Toast.LENGTH_SHORT)
                        .show()
                    this@PayCodeScanInfoActivity.helper?.openTimTask()
                }
            }

            override fun onFailure(statusCode: Int, error_msg: String) {
                edt_real_pay_price.setText(price)
                this@PayCodeScanInfoActivity.helper?.openTimTask()
                this@PayCodeScanInfoActivity.mProgressDialog.dismiss()
                Toast.makeText(
                    this@PayCodeScanInfoActivity,
                    if (error_msg.isBlank()) "支付信息修改失败" else error_msg,
                    Toast.LENGTH_SHORT
                ).show()
            }


        })

    }

    //获取二维码信息
    fun reqPayInfoNet(amount: String, payInfoId: String) {
        val map = ArrayMap<String, Any>()
        // The key is orderId, but the value is the new pay record id returned by reqAddPayTypeNet,
        // not the order id.
        map["orderId"] = payInfoId
        map["payMode"] = payMode
        map["payMothed"] = 30
        val build = NetWorkPostHelper.getInstance().postJsonObject(Conf.getPayInfo(), map).tag(this)
        if (shopId.isNotBlank()) {
            build.headers(SmartNetHeaderHelper.getHeader(shopId, null))
        }
        build.enqueue(object : GsonResponseHandler<PayOrderInfoBean>() {
            override fun onSuccess(statusCode: Int, response: PayOrderInfoBean) {
                this@PayCodeScanInfoActivity.mProgressDialog.dismiss()
                // A code of "0" counts as success; any other code shows the server message, or a
                // default one when it is blank.
                if ("0" == response.code) {
                    //更新价格
                    if (!response.data.payResult.isNullOrBlank()) {
                        // price, scanInfo and the record id change together only when an image
                        // came back; otherwise all three keep their old values and polling resumes
                        // on the old record.
                        this@PayCodeScanInfoActivity.price = amount
                        //更新二维码
                        scanInfo = response.data.payResult
                        //更新支付流水单
                        this@PayCodeScanInfoActivity.globalPayInfoId = payInfoId
                        //查询刷新
                        helper?.setOrderId(this@PayCodeScanInfoActivity.globalPayInfoId)
                        iv_qr_code.setImageBitmap(base64ToBitmap(scanInfo))
                        //状态查询轮询
                        this@PayCodeScanInfoActivity.helper?.openTimTask()
                    } else {
                        edt_real_pay_price.setText(price)
                        this@PayCodeScanInfoActivity.helper?.openTimTask()
                        Toast.makeText(
                            this@PayCodeScanInfoActivity, "收款码获取失败,请重试",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    edt_real_pay_price.setText(price)
                    this@PayCodeScanInfoActivity.helper?.openTimTask()
                    Toast.makeText(
                        this@PayCodeScanInfoActivity, if (response.message.isNullOrBlank()) "收款码获取失败,请重试" else response.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(statusCode: Int, error_msg: String?) {
                edt_real_pay_price.setText(price)
                this@PayCodeScanInfoActivity.helper?.openTimTask()
                this@PayCodeScanInfoActivity.mProgressDialog.dismiss()
                Toast.makeText(
                    this@PayCodeScanInfoActivity,
                    if (error_msg.isNullOrBlank()) "收款码获取失败,请重试" else error_msg,
                    Toast.LENGTH_SHORT
                ).show()
            }


        })

    }
}
