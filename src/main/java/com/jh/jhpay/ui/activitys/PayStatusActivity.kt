/*
 * Shows the outcome of a payment as a success or failure screen, then sends the user on to a
 * success web page, the business home or the order page. The companion launcher packs every option
 * into Intent extras, and lazy properties read them back on first use. onCreate builds the views
 * from these values, then maps businessType to the class name of its home activity. Most exit
 * paths open a web view through StartJHWeActivityImpl, then finish every PayStatusActivity and
 * PayModeInfoActivity in PublicActivityLifeCycleCallback's created-activity list. An optional
 * countdown is driven by a Handler that posts itself a new message each second; it stops in onStop
 * and resumes in onRestart.
 */
package com.jh.jhpay.ui.activitys

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jh.app.util.BaseToast
import com.jh.callback.PublicActivityLifeCycleCallback
import com.jh.chargingplatforminterface.callback.IOpenChargePlatform
import com.jh.component.getImpl.ImplerControl
import com.jh.fragment.JHBaseActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhwebview.impl.StartJHWeActivityImpl
import com.jh.webviewinterface.dto.JHWebViewData
import com.pelmedor.commonlib.paymentcomponent.R
import java.lang.ref.WeakReference

class PayStatusActivity : JHBaseActivity() {

    /**
     * Static entry point; each extra key written here must match the key its lazy property reads.
     * An autoTime of -1 means no countdown, 0 means open successUrl at once, and a positive value
     * counts down that many seconds.
     */
    companion object {
        @JvmStatic
        fun openPayStatusActivity(
            mContext: Context,
            businessType: String,
            businessHomeLink: String = "",
            businessViewOrderLink: String = "",
            openUIType: Int = 2,
            businessOrderId: String,
            buttonTitle1: String? = "",
            successUrl: String? = "",
            autoTime: Int? = -1,
        ) {
            val intent = Intent(mContext, PayStatusActivity::class.java)
            intent.putExtra("businessType", businessType)
            intent.putExtra("businessHomeLink", businessHomeLink)
            intent.putExtra("businessViewOrderLink", businessViewOrderLink)
            intent.putExtra("openUIType", openUIType)
            intent.putExtra("businessOrderId", businessOrderId)
            intent.putExtra("buttonTitle1", buttonTitle1)
            intent.putExtra("successUrl", successUrl)
            intent.putExtra("autoTime", autoTime)
            mContext.startActivity(intent)
        }
    }

    //打开ui类型 2：success 其他：fail
    private val openUIType: Int by lazy {
        intent.extras?.getInt("openUIType") as Int
    }

    //入口业务订单ID
    private val businessOrderId: String by lazy {
        intent.extras?.getString("businessOrderId") as String
    }

    //入口业务订单类型
    private val businessType: String by lazy {
        intent.extras?.getString("businessType") as String
    }

    //业务首页链接
    private val businessHomeLink: String by lazy {
        intent.extras?.getString("businessHomeLink") as String
    }

    //业务订单链接
    private val businessViewOrderLink: String? by lazy {
        intent.extras?.getString("businessViewOrderLink")
    }

    /**
     * A plain var rather than lazy because the countdown decrements it; the remaining seconds are
     * kept across onStop so onRestart can resume from them.
     */
    private var autoTime: Int = -1

    private val buttonTitle1: String? by lazy {
        intent.extras?.getString("buttonTitle1","")
    }

    private val successUrl: String? by lazy {
        intent.extras?.getString("successUrl","")
    }

    /**
     * Null whenever no countdown is running, because closeTimTask clears it; openTimTask then
     * builds a fresh handler.
     */
    private var handler: AutoPlayTaskHandler? = null

    private lateinit var finishActivity: List<Activity>
    /**
     * Assigned by initData and read by handleBackHome. Both run in onCreate before any click can
     * arrive, so the lateinit value is set in time.
     */
    private lateinit var businessTypeToClassName: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_status)

        handleView()
        initData();
    }

    private fun initData() {

        // An unknown type gets an empty class name, which matches no activity, so handleBackHome
        // treats the whole stack as pages to replace.
        when(businessType){
            "0"->{
                businessTypeToClassName = "com.jh.placerTemplate.activity.MainActivity"
            }
            "20"->{
                businessTypeToClassName = "com.jh.chargingplatformcomponent.ui.activitys.ChargeAppCenterActivity"
            }
            "10","30","40","50","60"->{
                businessTypeToClassName = "com.jh.jhwebview.activity.JHWebViewActivity"
            }
            else->{
                businessTypeToClassName = ""
            }
        }
    }

    private fun handleView() {

        // Read with a default of -1, so a missing extra means no countdown.
        autoTime = intent.extras?.getInt("autoTime",-1) as Int
        findViewById<JHTitleBar>(R.id.jh_title_bar).setTitleText("支付")
        findViewById<JHTitleBar>(R.id.jh_title_bar).bottomLine = true
        findViewById<JHTitleBar>(R.id.jh_title_bar).setLeftImg(0)
        findViewById<JHTitleBar>(R.id.jh_title_bar).setRightText("完成", Color.parseColor("#146FD1"), true)
        findViewById<JHTitleBar>(R.id.jh_title_bar).setOnViewClick(object : JHTitleBar.OnViewClickListener{
            override fun onCenterClick() {
            }

            override fun onLeftClick() {
            }
            override fun onRightClick() {
                // With no success URL the right-hand button takes the home route; otherwise it
                // opens successUrl and closes the payment pages, the same as the first button.
                if (successUrl.isNullOrBlank()){
                    handleBackHome()
                }else{
                    val data = JHWebViewData(successUrl, "")
                    StartJHWeActivityImpl().startJHWebViewActivity(this@PayStatusActivity, data, true)
                    //关闭支付相关页面
                    PublicActivityLifeCycleCallback.getCreateActivitys().filter {
                        it.javaClass.name == "com.jh.jhpay.ui.activitys.PayStatusActivity" || it.javaClass.name == "com.jh.jhpay.ui.activitys.PayModeInfoActivity"
                    }.forEach { it.finish() }
                }
            }
        })
        if (successUrl.isNullOrBlank()){
            findViewById<TextView>(R.id.tv_text_1).setText("回首页")
        }else{
            // Example: autoTime 3 shows "title 3" and starts the countdown. A value of -1 shows
            // only the title. A value of 0 skips this screen by opening successUrl straight from
            // onCreate.
            if (autoTime>0){
                findViewById<TextView>(R.id.tv_text_1).setText("$buttonTitle1 $autoTime")
                openTimTask()
            }else{
                findViewById<TextView>(R.id.tv_text_1).setText("$buttonTitle1")
                if (autoTime == 0){
                    val data = JHWebViewData(successUrl, "")
                    StartJHWeActivityImpl().startJHWebViewActivity(this@PayStatusActivity, data, true)
                    PublicActivityLifeCycleCallback.getCreateActivitys().filter {
                        it.javaClass.name == "com.jh.jhpay.ui.activitys.PayStatusActivity" || it.javaClass.name == "com.jh.jhpay.ui.activitys.PayModeInfoActivity"
                    }.forEach { it.finish() }
                }
            }
        }
        findViewById<TextView>(R.id.tv_text_1).setOnClickListener {
            if (successUrl.isNullOrBlank()){
                handleBackHome()
            }else{
                val data = JHWebViewData(successUrl, "")
                StartJHWeActivityImpl().startJHWebViewActivity(this@PayStatusActivity, data, true)
                PublicActivityLifeCycleCallback.getCreateActivitys().filter {
                    it.javaClass.name == "com.jh.jhpay.ui.activitys.PayStatusActivity" || it.javaClass.name == "com.jh.jhpay.ui.activitys.PayModeInfoActivity"
                }.forEach { it.finish() }
            }
        }

        // On success the second button opens the order link for each listed businessType, while an
        // unlisted type only closes the payment pages. Type "60" gets a different label.
        if (openUIType == 2){
            findViewById<ImageView>(R.id.iv_pay_statue).setImageResource(R.drawable.img_payment_success)
            findViewById<TextView>(R.id.tv_pay_statue).setText("支付成功")
            findViewById<TextView>(R.id.tv_pay_statue).setTextColor(Color.parseColor("#146FD1"))
            findViewById<TextView>(R.id.tv_text_2).setText(if ("60" == businessType) "去使用" else "查看订单")
            findViewById<TextView>(R.id.tv_text_2).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    when(businessType){
                        "0","10","20","30","40","50","60"->{
                            val data = JHWebViewData(businessViewOrderLink, "")
                            StartJHWeActivityImpl().startJHWebViewActivity(this@PayStatusActivity, data, true)
                        }
                        else->{

                        }
                    }
                    PublicActivityLifeCycleCallback.getCreateActivitys().filter {
                        it.javaClass.name == "com.jh.jhpay.ui.activitys.PayStatusActivity" || it.javaClass.name == "com.jh.jhpay.ui.activitys.PayModeInfoActivity"
                    }.forEach { it.finish() }
                }
            })
        }else{
            findViewById<ImageView>(R.id.iv_pay_statue).setImageResource(R.drawable.img_payment_fail)
            findViewById<TextView>(R.id.tv_pay_statue).setText("支付失败")
            findViewById<TextView>(R.id.tv_pay_statue).setTextColor(Color.parseColor("#DC2828"))
            findViewById<TextView>(R.id.tv_text_2).setText("重新支付")
            findViewById<TextView>(R.id.tv_text_2).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // On failure with an empty order link, only this screen finishes and the rest
                    // of the payment flow stays open.
                    if (!businessViewOrderLink.isNullOrEmpty()){
                        when(businessType){
                            "0","10","20","30","40","50","60"->{
                                val data = JHWebViewData(businessViewOrderLink, "")
                                StartJHWeActivityImpl().startJHWebViewActivity(this@PayStatusActivity, data, true)
                            }
                            else->{

                            }
                        }
                        PublicActivityLifeCycleCallback.getCreateActivitys().filter {
                            it.javaClass.name == "com.jh.jhpay.ui.activitys.PayStatusActivity" || it.javaClass.name == "com.jh.jhpay.ui.activitys.PayModeInfoActivity"
                        }.forEach { it.finish() }
                    }else{
                        finish()
                    }
                }
            })
        }
    }

    private fun handleBackHome(){
        //取业务首页之后打开的页面
        finishActivity = PublicActivityLifeCycleCallback.getCreateActivitys().takeLastWhile {
            businessTypeToClassName != it.javaClass.name
        }
        if (finishActivity.isNotEmpty()){
            //1：全是订单页面 需要推到首页
            if (finishActivity.size == PublicActivityLifeCycleCallback.getCreateActivitys().size){
                when(businessType){
                    "10","30","40","50","60"->{
                        val data = JHWebViewData(businessHomeLink, "")
                        StartJHWeActivityImpl().startJHWebViewActivity(this@PayStatusActivity, data, true)
                    }
                    "20"->{
                        val impl = ImplerControl.getInstance()
                            .getImpl("ChargePlatform", "IChargePlatform", null) as IOpenChargePlatform?
                        if (impl != null) {
                            impl?.openChargeAppCenterActivity(this)
                        } else {
                            BaseToast.getInstance(this, "暂不支持功能").show()
                        }
                    }
                }
                PublicActivityLifeCycleCallback.getCreateActivitys().filter {
                    it.javaClass.name == "com.jh.jhpay.ui.activitys.PayStatusActivity" || it.javaClass.name == "com.jh.jhpay.ui.activitys.PayModeInfoActivity"
                }.forEach { it.finish() }
            }else{
                // A home activity exists lower in the stack, so everything above it is finished.
                finishActivity.forEach {
                    it.finish()
                }
                when(businessType){
                    "10","30","40","50","60"->{
                        // The isFinishing filter skips the activities just finished, so lastOrNull
                        // lands on the home web view. That view is finished and reopened with
                        // businessHomeLink, which reloads it; other types simply reveal the
                        // existing home.
                        val lastActivity = PublicActivityLifeCycleCallback.getCreateActivitys().lastOrNull { !it.isFinishing }
                        lastActivity?.finish()
                        val data = JHWebViewData(businessHomeLink, "")
                        StartJHWeActivityImpl().startJHWebViewActivity(this@PayStatusActivity, data, true)
                    }
                }
            }

        }
    }

    override fun onBackPressed() {
        // On the success screen, back closes every payment page in one step.
        if (openUIType == 2){
            PublicActivityLifeCycleCallback.getCreateActivitys().filter {
                it.javaClass.name == "com.jh.jhpay.ui.activitys.PayStatusActivity" || it.javaClass.name == "com.jh.jhpay.ui.activitys.PayModeInfoActivity"
            }.forEach { it.finish() }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread through openTimTask. The WeakReference keeps a pending delayed message from holding
     * the activity in memory.
     */
    private class AutoPlayTaskHandler(mActivity: PayStatusActivity) : Handler() {

        private val mReference by lazy {
            WeakReference<PayStatusActivity>(mActivity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (mReference.get() != null) {
                mReference.get()!!.handleAutoPlay()
            }
        }
    }


    private fun handleAutoPlay(){
        if (isFinishing || isDestroyed){
            //如果Activity正在退出或已经退出，及时清理资源
            closeTimTask()
            return
        }
        // Example: starting from 3, the ticks show 2, then 1. At 0 the countdown ends and
        // successUrl opens, about three seconds after it started.
        autoTime--
        findViewById<TextView>(R.id.tv_text_1).setText("$buttonTitle1 $autoTime")
        if (autoTime>0){
            handler?.sendEmptyMessageDelayed(0, 1000) //继续执行
        }else{
            closeTimTask()
            val data = JHWebViewData(successUrl, "")
            StartJHWeActivityImpl().startJHWebViewActivity(this@PayStatusActivity, data, true)
            PublicActivityLifeCycleCallback.getCreateActivitys().filter {
                it.javaClass.name == "com.jh.jhpay.ui.activitys.PayStatusActivity" || it.javaClass.name == "com.jh.jhpay.ui.activitys.PayModeInfoActivity"
            }.forEach { it.finish() }
        }
    }
    private fun openTimTask(){
        if (handler == null) {
            handler = AutoPlayTaskHandler(this)
        }
        // Each call posts one delayed message and handleAutoPlay posts the next, so only one tick
        // is pending at a time.
        handler!!.sendEmptyMessageDelayed(0, 1000)
    }

    private fun closeTimTask(){
        if (handler != null) {
            // Removing all messages before dropping the reference keeps a queued tick from firing
            // after the stop.
            handler?.removeCallbacksAndMessages(null);
            handler = null
        }
    }

    override fun onStop() {
        super.onStop()
        //当页面进入后台，closeTimTask方法停止倒计时
        closeTimTask();
    }

    override fun onRestart() {
        super.onRestart()
        // Restarts from the seconds left, not the original value, and only when a success URL can
        // be opened.
        if (autoTime > 0 && !successUrl.isNullOrBlank()) {
            openTimTask()
        }
    }
}
