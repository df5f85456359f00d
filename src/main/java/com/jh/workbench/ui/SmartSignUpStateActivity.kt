/*
 * Shows a shop's sign-up state and a list of follow-up operations that the model loads for that
 * shop. Shop and sign-up settings arrive as intent extras and are read into the fields by
 * handleParams, first in initView and again in onNewIntent. The title bar's right button passes
 * all of these fields unchanged to the sign-up editing screen. Tapping an operation starts a
 * download, opens the catering workbench, or opens a web page. Back and the title bar's left
 * button both try to finish homePage, then fall back to a fixed main activity class name.
 */
package com.jh.workbench.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.current.ui.BaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.ordermeal.R
import com.jh.ordermeal.databinding.ActivitySmartSignUpStateBinding
import com.jh.qgp.refelect.JHWebReflection
import com.jh.qgp.utils.Utils
import com.jh.webviewinterface.dto.JHWebViewData
import com.jh.workbench.adapter.HandleSignOperationAdapter
import com.jh.workbench.bean.SignOperationBean
import com.jh.workbench.mvp.modelimpl.SmartSignUpModel

class SmartSignUpStateActivity :
    BaseKtActivity<ActivitySmartSignUpStateBinding, SmartSignUpModel>() {
    var shopId = ""
    var shopName = ""
    private var shopIcon = ""
    private var shopAddress = ""
    private var isSignUp = false
    private var discount = ""
    private var signShopModel = ""
    /**
     * Class name of the activity to return to; handleParams replaces a blank value with the fixed
     * main activity name, so it is never blank after that call.
     */
    var homePage = ""
    private var modelTitle = ""
    private var modelInfo = ""
    private var isSelfBill = false
    private var ruleText = ""
    private var ruleTitle = ""
    private var ruleLink = ""
    private var discountOffTitle = ""
    private var discountOffHint = ""
    /**
     * These defaults match the ones used by handleParams and the companion launcher, so the bounds
     * stay 10.0 and 0.0 when the caller gives none.
     */
    private var discountOffMax = 10.0
    private var discountOffMin = 0.0
    /**
     * Created empty on first use and filled by getData; only taps on the tv_operation_name child
     * view are handled.
     */
    private val mAdapter: HandleSignOperationAdapter by lazy {
        HandleSignOperationAdapter(this, ArrayList()).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as SignOperationBean
                when (view.id) {
                    R.id.tv_operation_name -> when (bean.type) {
                        // Type 2 passes the bean's picture to the model's download method, not its
                        // link.
                        2 -> mViewModel.openDownLoad(this@SmartSignUpStateActivity, bean.picture)
                        // Type 3 forwards only shopId, shopName and homePage, so the workbench can
                        // use the same return target.
                        3 -> startActivity(
                            Intent(
                                this@SmartSignUpStateActivity,
                                SmartCateringWorkBenchActivity::class.java
                            ).apply {
                                putExtra("shopId", shopId)
                                putExtra("shopName", shopName)
                                putExtra("homePage", homePage)
                            })
                        else -> if (!bean.link.isNullOrBlank())
                            JHWebReflection.startJHWebview(
                                this@SmartSignUpStateActivity,
                                JHWebViewData(bean.link, ""),
                                true
                            )
                    }
                }
            }
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, handleParams would still read the extras of the intent that first
        // created this activity.
        setIntent(intent)
        handleParams()
        getData()
    }

    override fun initData() {

    }

    override fun showMessage(obj: Any) {

    }

    override fun initView() {
        handleParams()
        binding.jhTitleBar.apply {
            setTitleText("签约参与活动")
            setRightText("修改", Color.parseColor("#2D2F32"), true)
            setOnViewClick(object : JHTitleBar.OnViewClickListener {
                override fun onLeftClick() {
                    // If finishing by homePage returns false, the fixed main activity name is
                    // tried instead.
                    if (!Utils.finishActivity(homePage))
                        Utils.finishActivity("com.jh.placerTemplate.activity.MainActivity")
                }

                override fun onCenterClick() {

                }

                override fun onRightClick() {
                    // Sends every current field, so the edit screen opens with the values this
                    // screen was given.
                    SmartSignUpActivity.openSmartSignUpActivity(
                        this@SmartSignUpStateActivity,
                        shopId,
                        shopName,
                        shopIcon,
                        shopAddress,
                        isSignUp,
                        discount,
                        signShopModel,
                        homePage,
                        modelTitle,
                        modelInfo,
                        isSelfBill,
                        ruleText,
                        ruleTitle,
                        ruleLink,
                        discountOffTitle,
                        discountOffHint,
                        discountOffMax,
                        discountOffMin
                    )
                }

            })
        }

        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@SmartSignUpStateActivity)
            adapter = mAdapter
        }
        // Called after the adapter is attached, so the first result goes into a list that is
        // already shown.
        getData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_smart_sign_up_state
    }

    private fun handleParams() {
        // The default value only covers a missing key; the non-null assertion requires the intent
        // to carry extras at all.
        this.shopId = intent.extras?.getString("shopId", "")!!
        this.shopName = intent.extras?.getString("shopName", "")!!
        this.shopIcon = intent.extras?.getString("shopIcon", "")!!
        this.shopAddress = intent.extras?.getString("shopAddress", "")!!
        this.isSignUp = intent.extras?.getBoolean("isSignUp", false)!!
        this.discount = intent.extras?.getString("discount", "")!!
        this.signShopModel = intent.extras?.getString("signShopModel", "")!!
        this.modelInfo = intent.extras?.getString("modelInfo", "")!!
        this.modelTitle = intent.extras?.getString("modelTitle", "")!!
        this.isSelfBill = intent.extras?.getBoolean("isSelfBill", false)!!
        this.ruleText = intent.extras?.getString("ruleText", "")!!
        this.ruleTitle = intent.extras?.getString("ruleTitle", "")!!
        this.ruleLink = intent.extras?.getString("ruleLink", "")!!
        this.discountOffHint = intent.extras?.getString("discountOffHint", "")!!
        this.discountOffTitle = intent.extras?.getString("discountOffTitle", "")!!
        this.discountOffMax = intent.extras?.getDouble("discountOffMax", 10.0)!!
        this.discountOffMin = intent.extras?.getDouble("discountOffMin", 0.0)!!
        this.homePage =
            intent.extras?.getString("homePage", "com.jh.placerTemplate.activity.MainActivity")!!
        // The launcher always writes homePage, and its default is "", so the getString default is
        // not used in that case. For example, a launch without homePage stores "", and this check
        // turns it into the main activity name.
        if (this.homePage.isBlank())
            this.homePage = "com.jh.placerTemplate.activity.MainActivity"
    }

    private fun getData() {
        // signShopModel is passed as received, which is "0" when the launcher's default is used.
        mViewModel.getOperation(this@SmartSignUpStateActivity, shopId, signShopModel)
        mViewModel.getOperationModel.observe(this) {
            // The divider, title and list become visible only once data arrives; each new result
            // replaces the adapter's whole list.
            binding.vLine1.visibility = View.VISIBLE
            binding.tvOperation.visibility = View.VISIBLE
            binding.rvList.visibility = View.VISIBLE
            mAdapter.setNewData(it)
        }
    }

    companion object {
        /**
         * isSignUp and isSelfBill have no defaults, so every caller must pass them.
         * FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing instance of this screen in
         * the task.
         */
        fun openSmartSignUpStateActivity(
            mContext: Context,
            shopId: String = "",
            shopName: String = "",
            shopIcon: String = "",
            shopAddress: String = "",
            isSignUp: Boolean,
            discount: String = "",
            signShopModel: String = "0",
            homePage: String = "",
            modelTitle: String = "",
            modelInfo: String = "",
            isSelfBill: Boolean,
            ruleText: String = "",
            ruleTitle: String = "",
            ruleLink: String = "",
            discountOffTitle: String = "",
            discountOffHint: String = "",
            discountOffMax: Double = 10.0,
            discountOffMin: Double = 0.0
        ) {
            val intent = Intent(mContext, SmartSignUpStateActivity::class.java).apply {
                putExtra("shopId", shopId)
                putExtra("shopName", shopName)
                putExtra("shopIcon", shopIcon)
                putExtra("shopAddress", shopAddress)
                putExtra("isSignUp", isSignUp)
                putExtra("discount", discount)
                putExtra("signShopModel", signShopModel)
                putExtra("homePage", homePage)
                putExtra("modelTitle", modelTitle)
                putExtra("modelInfo", modelInfo)
                putExtra("isSelfBill", isSelfBill)
                putExtra("ruleText", ruleText)
                putExtra("ruleTitle", ruleTitle)
                putExtra("ruleLink", ruleLink)
                putExtra("discountOffTitle", discountOffTitle)
                putExtra("discountOffHint", discountOffHint)
                putExtra("discountOffMax", discountOffMax)
                putExtra("discountOffMin", discountOffMin)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            mContext.startActivity(intent)
        }
    }

    /**
     * super is not called, so back does not simply finish this screen; it goes through the same
     * homePage fallback as the title bar's left button.
     */
    override fun onBackPressed() {
        if (!Utils.finishActivity(homePage))
            Utils.finishActivity("com.jh.placerTemplate.activity.MainActivity")
    }
}
