/*
 * Runs a shop's activity sign-up form. It reads shop, model, rule and discount-bound values from
 * the launching Intent into fields, fills the views from them, and enables the confirm button only
 * for certain checkbox states. When signShopModel is "0" it also shows a self-bill toggle and a
 * discount input clamped to [discountOffMin, discountOffMax]; for any other value that section is
 * hidden and only agreement is needed. Confirm passes the inputs to the model's handleApplySign,
 * and a true result from applySignModel saves the current choices into the fields and opens
 * SmartSignUpStateActivity with the full set. Back and the title's left button both ask before
 * finishing toward homePage.
 */
package com.jh.workbench.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.jh.app.util.BaseToast
import com.jh.current.ui.BaseKtActivity
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.jhstyle.view.JHTitleBar
import com.jh.ordermeal.R
import com.jh.ordermeal.databinding.ActivitySmartSignUpBinding
import com.jh.qgp.refelect.JHWebReflection
import com.jh.qgp.utils.EditTextUtil
import com.jh.qgp.utils.SpanUtils
import com.jh.qgp.utils.Utils
import com.jh.qgp.utils.ViewUtils
import com.jh.qgp.view.SmartInquiryInfoDialog
import com.jh.webviewinterface.dto.JHWebViewData
import com.jh.workbench.mvp.modelimpl.SmartSignUpModel

class SmartSignUpActivity : BaseKtActivity<ActivitySmartSignUpBinding, SmartSignUpModel>() {
    /**
     * Read from the "isSignUp" extra, then set to true after a successful sign before it is
     * forwarded to the state screen.
     */
    var isSignUp = false

    /**
     * Starting state of the self-bill toggle in model "0"; after success it is replaced by the
     * toggle's current selection.
     */
    var isSelfBill = false

    /**
     * Lower bound for the discount input; a value typed below it is reset to this value.
     */
    var discountOffMin = 0.0

    /**
     * Computed once through ViewUtils on first use, which is when imgSize is first read in
     * initView.
     */
    private val width: Int by lazy {
        ViewUtils.getWidth(this@SmartSignUpActivity)
    }
    /**
     * The icon's side is 14% of width; for example, a width of 1080 gives 151.2 for both
     * dimensions.
     */
    private val imgSize: Double by lazy {
        .14 * width
    }

    var shopId = ""

    var shopName = ""

    var shopIcon = ""

    var shopAddress = ""

    /**
     * Prefilled into the discount input when not blank, and replaced by the input's text after a
     * successful sign.
     */
    var discount = ""

    /**
     * "0" selects the model with the self-bill toggle and discount input; any other value hides
     * that section and changes the confirm rule.
     */
    var signShopModel = ""

    /**
     * Class name passed to Utils.finishActivity on exit; handleParams makes sure it is never
     * blank.
     */
    var homePage = ""

    var modelTitle = ""

    var modelInfo = ""

    var ruleText = ""

    var ruleTitle = ""

    /**
     * Opened in a web view from the agreement text, but only when it is not blank.
     */
    var ruleLink = ""

    var discountOffTitle = ""

    var discountOffHint = ""

    /**
     * Upper bound for the discount input; the default of 10.0 is the same in the launcher and in
     * handleParams.
     */
    var discountOffMax = 10.0

    companion object {
        /**
         * Puts every value into the Intent under a key equal to its parameter name; these keys
         * must match the ones handleParams reads, or the screen falls back to defaults. isSignUp
         * and isSelfBill have no default, so callers must pass them.
         */
        fun openSmartSignUpActivity(mContext: Context, shopId: String = "", shopName: String = "", shopIcon: String = "",
                                    shopAddress: String = "", isSignUp: Boolean, discount: String = "", signShopModel: String = "0",
                                    homePage: String = "", modelTitle: String = "", modelInfo: String = "", isSelfBill: Boolean,
                                    ruleText: String = "", ruleTitle: String = "", ruleLink: String = "", discountOffTitle: String = "", discountOffHint: String = "",
                                    discountOffMax: Double = 10.0, discountOffMin: Double = 0.0) {
            val intent = Intent(mContext, SmartSignUpActivity::class.java)
            intent.putExtra("shopId", shopId)
            intent.putExtra("shopName", shopName)
            intent.putExtra("shopIcon", shopIcon)
            intent.putExtra("shopAddress", shopAddress)
            intent.putExtra("isSignUp", isSignUp)
            intent.putExtra("discount", discount)
            intent.putExtra("signShopModel", signShopModel)
            intent.putExtra("homePage", homePage)
            intent.putExtra("modelTitle", modelTitle)
            intent.putExtra("modelInfo", modelInfo)
            intent.putExtra("isSelfBill", isSelfBill)
            intent.putExtra("ruleText", ruleText)
            intent.putExtra("ruleTitle", ruleTitle)
            intent.putExtra("ruleLink", ruleLink)
            intent.putExtra("discountOffTitle", discountOffTitle)
            intent.putExtra("discountOffHint", discountOffHint)
            intent.putExtra("discountOffMax", discountOffMax)
            intent.putExtra("discountOffMin", discountOffMin)
            mContext.startActivity(intent)
        }
    }
    /**
     * Shows obj.toString() as a toast; the discount clamp uses it for its limit messages.
     */
    override fun showMessage(obj: Any) {
        BaseToast.getInstance(this, obj.toString()).show()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleParams()
    }

    /**
     * handleParams must fill the fields before any view reads them, so it runs first.
     */
    override fun initView() {
        handleParams()
        //标题
        binding.jhTitleBar.apply {
            setTitleText("签约参与活动")
            // The left button asks for confirmation just as onBackPressed does; confirming
            // finishes homePage, or the MainActivity class name when that call returns false.
            setOnViewClick(object : JHTitleBar.OnViewClickListener {
                override fun onLeftClick() {
                    object : SmartInquiryInfoDialog(this@SmartSignUpActivity, "确定退出签约吗，退出将关闭页面") {
                        override fun onSure() {
                            if (!Utils.finishActivity(homePage)) {
                                Utils.finishActivity("com.jh.placerTemplate.activity.MainActivity")
                            }
                        }
                    }.show()
                }

                override fun onCenterClick() {}

                override fun onRightClick() {

                }
            })
        }

        //协议
        SpanUtils.with(binding.tvAgreeTip)
            .append("我已阅读并同意 ").setForegroundColor(Color.parseColor("#2d2f32"))
            .append(ruleTitle).setClickSpan(Color
                .parseColor("#1377E3"), true, View.OnClickListener {
                // The link is optional; with a blank link the clickable title does nothing.
                if (ruleLink.isNotBlank()) {
                    JHWebReflection.startJHWebview(this, JHWebViewData(ruleLink, ruleTitle), true)
                }
            })
            .create()

        //商家
        ViewUtils.setViewSize(binding.ivShopIcon, imgSize, imgSize)
        JHImageLoader.with(this).url(shopIcon).rectRoundCorner(6).into(binding.ivShopIcon)
        binding.tvShopName.text = shopName
        binding.tvShopAddress.text = shopAddress
        // Only model "0" shows and wires the self-bill toggle and discount input; their listeners
        // are not attached in the other model.
        if (signShopModel == "0") {
            binding.llLay1.visibility = View.VISIBLE
            binding.clLay1.visibility = View.VISIBLE
            if (!isSelfBill) {
                binding.ivSelect.isSelected = false
                binding.ivSelect.setImageResource(R.drawable.icon_smart_ecomm_unselect)
            } else {
                binding.ivSelect.isSelected = true
                binding.ivSelect.setImageResource(R.drawable.icon_smart_ecomm_select1)
            }

            if (discount.isNotBlank()) {
                binding.edtDiscount.setText(discount)
                binding.edtDiscount.setSelection(discount.length)
            }

            // Flips the self-bill check and its icon, then re-applies the confirm rule: in model
            // "0" both checks are needed, otherwise only the agreement.
            binding.ivSelect.setOnClickListener {
                if (binding.ivSelect.isSelected) {
                    binding.ivSelect.isSelected = false
                    binding.ivSelect.setImageResource(R.drawable.icon_smart_ecomm_unselect)
                } else {
                    binding.ivSelect.isSelected = true
                    binding.ivSelect.setImageResource(R.drawable.icon_smart_ecomm_select1)
                }
                if (signShopModel == "0") {
                    if (binding.ivSelect.isSelected && binding.ivAgree.isSelected) {
                        binding.tvSure.isEnabled = true
                        binding.tvSure.alpha = 1f
                    } else {
                        binding.tvSure.isEnabled = false
                        binding.tvSure.alpha = 0.6f
                    }
                } else {
                    if (binding.ivAgree.isSelected) {
                        binding.tvSure.isEnabled = true
                        binding.tvSure.alpha = 1f
                    } else {
                        binding.tvSure.isEnabled = false
                        binding.tvSure.alpha = 0.6f
                    }
                }
            }

            binding.tvDiscountOffTitle.text = discountOffTitle
            binding.edtDiscount.hint = discountOffHint
            binding.edtDiscount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Runs on every change so the input keeps at most two decimal places.
                    EditTextUtil.keepTwoDecimals(binding.edtDiscount, 2)
                }

                override fun afterTextChanged(s: Editable?) {
                    if (binding.edtDiscount.text.toString().isNotBlank()) {
                        // Example with max 10.0: typing "12" shows a toast and sets "10.0". That
                        // setText re-enters this watcher, but 10.0 is in range, so nothing is
                        // reset again.
                        if (binding.edtDiscount.text.toString().toDouble() > discountOffMax) {
                            showMessage("优惠折扣不可大于$discountOffMax")
                            binding.edtDiscount.setText(discountOffMax.toString())
                        } else if (binding.edtDiscount.text.toString().toDouble() < discountOffMin) {
                            showMessage("优惠折扣不可小于$discountOffMin")
                            binding.edtDiscount.setText(discountOffMin.toString())
                        }
                        // Moves the cursor to the end after every non-blank change, including the
                        // clamp's rewrite, so typing continues after the last digit.
                        binding.edtDiscount.setSelection(binding.edtDiscount.text.toString().length)
                    }
                }
            })

            //签约模式名称
            binding.tvShopModel.text = modelTitle
            binding.tvShopModelInfo.text = modelInfo
        } else {
            // INVISIBLE rather than GONE, so the hidden section still takes up its layout space.
            binding.llLay1.visibility = View.INVISIBLE
            binding.clLay1.visibility = View.INVISIBLE
        }

        //协议
        binding.ivAgree.isSelected = false
        // Same toggle-and-recheck pattern as ivSelect, with a different selected icon; any change
        // to the confirm rule must be made in all three places.
        binding.ivAgree.setOnClickListener {
            if (binding.ivAgree.isSelected) {
                binding.ivAgree.isSelected = false
                binding.ivAgree.setImageResource(R.drawable.icon_smart_ecomm_unselect)
            } else {
                binding.ivAgree.isSelected = true
                binding.ivAgree.setImageResource(R.drawable.icon_smart_ecomm_select2)
            }
            if (signShopModel == "0") {
                if (binding.ivSelect.isSelected && binding.ivAgree.isSelected) {
                    binding.tvSure.isEnabled = true
                    binding.tvSure.alpha = 1f
                } else {
                    binding.tvSure.isEnabled = false
                    binding.tvSure.alpha = 0.6f
                }
            } else {
                if (binding.ivAgree.isSelected) {
                    binding.tvSure.isEnabled = true
                    binding.tvSure.alpha = 1f
                } else {
                    binding.tvSure.isEnabled = false
                    binding.tvSure.alpha = 0.6f
                }
            }
        }

        //确定签约
        binding.tvSure.setOnClickListener {
            // Sends the raw discount text, which may be empty, along with the self-bill state and
            // model; no range or agreement check is made here.
            mViewModel.handleApplySign(this, binding.tvSure, binding.ivAgree, shopId, binding.ivSelect.isSelected,
                binding.edtDiscount.text.toString(), signShopModel)
        }

        // Re-enables the confirm button for either result; only a true result stores state and
        // moves on.
        mViewModel.applySignModel.observe(this, Observer {
            binding.tvSure.isEnabled = true
            binding.tvSure.alpha = 1f
            if (it) {
                isSignUp = true
                // Values are taken from the views when the result arrives, not when the button was
                // clicked, so edits made while waiting are included.
                isSelfBill = binding.ivSelect.isSelected
                discount = binding.edtDiscount.text.toString()
                // Forwards every field in the launcher's argument order, so the state screen
                // receives the same set this screen was opened with, updated by the sign result.
                SmartSignUpStateActivity.openSmartSignUpStateActivity(this, shopId, shopName, shopIcon, shopAddress
                    , isSignUp, discount, signShopModel, homePage, modelTitle, modelInfo, isSelfBill
                    , ruleText, ruleTitle, ruleLink, discountOffTitle, discountOffHint, discountOffMax, discountOffMin)
            }
        })

        // Sets the initial button state. Because ivAgree was just cleared, both branches disable
        // the button until the agreement is checked.
        if (signShopModel == "0") {
            if (binding.ivSelect.isSelected && binding.ivAgree.isSelected) {
                binding.tvSure.isEnabled = true
                binding.tvSure.alpha = 1f
            } else {
                binding.tvSure.isEnabled = false
                binding.tvSure.alpha = 0.6f
            }
        } else {
            if (binding.ivAgree.isSelected) {
                binding.tvSure.isEnabled = true
                binding.tvSure.alpha = 1f
            } else {
                binding.tvSure.isEnabled = false
                binding.tvSure.alpha = 0.6f
            }
        }
    }

    override fun initData() {

    }

    override fun getLayoutId() = R.layout.activity_smart_sign_up

    /**
     * Back never closes this screen directly; it shows the same confirmation as the title bar's
     * left button.
     */
    override fun onBackPressed() {
        object : SmartInquiryInfoDialog(this, "确定退出签约吗，退出将关闭页面") {
            override fun onSure() {
                if (!Utils.finishActivity(homePage)) {
                    Utils.finishActivity("com.jh.placerTemplate.activity.MainActivity")
                }
            }
        }.show()
    }

    /**
     * Reads every field from the extras with defaults. signShopModel defaults to "" here but to
     * "0" in the launcher, so an Intent without that extra hides the model-0 section.
     */
    private fun handleParams() {
        shopId = intent.extras?.getString("shopId", "") as String
        shopName = intent.extras?.getString("shopName", "") as String
        shopIcon = intent.extras?.getString("shopIcon", "") as String
        shopAddress = intent.extras?.getString("shopAddress", "") as String
        isSignUp = intent.extras?.getBoolean("isSignUp", false) as Boolean
        discount = intent.extras?.getString("discount", "") as String
        signShopModel = intent.extras?.getString("signShopModel", "") as String
        modelInfo = intent.extras?.getString("modelInfo", "") as String
        modelTitle = intent.extras?.getString("modelTitle", "") as String
        isSelfBill = intent.extras?.getBoolean("isSelfBill", false) as Boolean
        ruleText = intent.extras?.getString("ruleText", "") as String
        ruleTitle = intent.extras?.getString("ruleTitle", "") as String
        ruleLink = intent.extras?.getString("ruleLink", "") as String
        discountOffHint = intent.extras?.getString("discountOffHint", "") as String
        discountOffTitle = intent.extras?.getString("discountOffTitle", "") as String
        discountOffMax = intent.extras?.getDouble("discountOffMax", 10.0) as Double
        discountOffMin = intent.extras?.getDouble("discountOffMin", 0.0) as Double
        // Falls back to the MainActivity class name both when the extra is missing and when it is
        // blank, so the exit path always has a target name.
        homePage = intent.extras?.getString("homePage", "com.jh.placerTemplate.activity.MainActivity") as String
        if (homePage.isBlank()) {
            homePage = "com.jh.placerTemplate.activity.MainActivity"
        }
    }
}
