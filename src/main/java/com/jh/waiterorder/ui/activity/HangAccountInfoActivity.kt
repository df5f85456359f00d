/*
 * Lets a user confirm charging part of an order's amount to a creditor account. The launcher packs
 * order, shop, creditor and amount values into intent extras, and initView reads them, fills the
 * screen and wires the listeners. An amount watcher caps the input at the order amount and the
 * credit limit. The confirm button checks the input and passes it to the view model's
 * reqAddPayTypeNet. The replace button asks the view model for another creditor; the result
 * arrives through handleReplaceModel and overwrites the creditor fields and the password
 * visibility.
 */
package com.jh.waiterorder.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jh.app.util.BaseToast
import com.jh.basic.SmartBaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.ordermeal.R
import com.jh.ordermeal.databinding.ActivityHangAccountInfoBinding
import com.jh.qgp.utils.EditTextUtil
import com.jh.waiterorder.mvp.modelimpl.HangAccountModel
import kotlin.math.min

class HangAccountInfoActivity : SmartBaseKtActivity<ActivityHangAccountInfoBinding, HangAccountModel>() {

    /**
     * Each lazy extra is read on first access, so the launching intent must already be set. The !!
     * throws if the intent carries no extras bundle. A null string extra, such as a null companyId
     * given to the launcher, comes back as the "" default.
     */
    val orderId: String by lazy { intent.extras?.getString("orderId", "")!! }
    val shopId: String by lazy { intent.extras?.getString("shopId", "")!! }
    private val type: Int by lazy { intent.extras?.getInt("type", 0)!! }
    val companyId: String by lazy { intent.extras?.getString("companyId", "")!! }
    private val companyName: String by lazy { intent.extras?.getString("companyName", "")!! }
    /**
     * These are plain vars, not lazy values, because the replace observer overwrites them.
     * initView fills them from the extras before any listener can read them.
     */
    var creditorId = ""
    var creditorName = ""
    var creditorPhone = ""
    val creditorTotalAmount: Double by lazy { intent.extras?.getDouble("creditorTotalAmount", 0.00)!! }
    private val creditorUsedAmount: Double by lazy { intent.extras?.getDouble("creditorUsedAmount", 0.00)!! }
    val paymentTypeId: String by lazy { intent.extras?.getString("paymentTypeId", "")!! }
    val realAmount: Double by lazy { intent.extras?.getDouble("realAmount", 0.00)!! }
    /**
     * Starts true, is set from the extra in initView, and may be reset by the replace observer. It
     * controls whether the password row is shown, whether a password is required and whether one
     * is sent.
     */
    var isEnablePassword = true

    companion object {
        /**
         * Marked static so Java callers can reach it on the class. Each value is stored as an
         * extra under the same key that the lazy properties and initView read back.
         */
        @JvmStatic
        fun openHangAccountInfoActivity(
            mContext: Context,
            orderId: String,
            shopId: String,
            paymentTypeId: String,
            creditorTotalAmount: Double,
            creditorUsedAmount: Double,
            type: Int,
            companyId: String?,
            companyName: String?,
            creditorId: String?,
            creditorName: String?,
            creditorPhone: String?,
            realAmount: Double,
            isEnablePassword:Boolean
        ) {
            val intent = Intent(mContext, HangAccountInfoActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("shopId", shopId)
            intent.putExtra("paymentTypeId", paymentTypeId)
            intent.putExtra("type", type)
            intent.putExtra("companyId", companyId)
            intent.putExtra("companyName", companyName)
            intent.putExtra("creditorId", creditorId)
            intent.putExtra("creditorName", creditorName)
            intent.putExtra("creditorPhone", creditorPhone)
            intent.putExtra("creditorTotalAmount", creditorTotalAmount)
            intent.putExtra("creditorUsedAmount", creditorUsedAmount)
            intent.putExtra("realAmount", realAmount)
            intent.putExtra("isEnablePassword", isEnablePassword)
            mContext.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hang_account_info
    }

    override fun initView() {
        creditorId = intent.extras?.getString("creditorId", "")!!
        creditorName = intent.extras?.getString("creditorName", "")!!
        creditorPhone = intent.extras?.getString("creditorPhone", "")!!
        isEnablePassword = intent.extras?.getBoolean("isEnablePassword", true)!!
        binding.jhTitleBar.apply {
            setTitleText("确认挂账")
            setOnViewClick(object : JHTitleBar.OnViewClickListener {
                override fun onLeftClick() {
                    finish()
                }

                override fun onRightClick() {

                }

                override fun onCenterClick() {

                }

            })
        }
        // Type 0 shows the creditor on one line, with no company name, no tip and no replace
        // button. Any other type shows the company name, a separate person line and the replace
        // button. tvReplace is made INVISIBLE rather than GONE, so it keeps its layout space.
        if (type == 0) {
            binding.tvReplace.visibility = View.INVISIBLE
            binding.tvTip.visibility = View.GONE
            binding.tvCompanyName.visibility = View.GONE
            binding.tvPersonName.visibility = View.GONE
            binding.tvPersonName1.visibility = View.VISIBLE
            // The label is the creditor name, then two spaces and the phone only when the phone is
            // not blank. Name "A" with phone "123" gives "A  123"; a blank phone gives just "A".
            val builder = StringBuilder()
            builder.append(creditorName)
            if (creditorPhone.isNotBlank()) {
                builder.append("  ").append(creditorPhone)
            }
            binding.tvPersonName1.text = builder.toString()
        } else {
            binding.tvReplace.visibility = View.VISIBLE
            binding.tvTip.visibility = View.VISIBLE
            binding.tvCompanyName.visibility = View.VISIBLE
            binding.tvPersonName.visibility = View.VISIBLE
            binding.tvPersonName1.visibility = View.GONE
            binding.tvCompanyName.text = companyName
            val builder = StringBuilder()
            builder.append(creditorName)
            if (creditorPhone.isNotBlank()) {
                builder.append("  ").append(creditorPhone)
            }
            binding.tvPersonName.text = builder.toString()
        }
        binding.tvTotalAmount.text = String.format("%.2f", creditorTotalAmount)
        binding.tvUsedAmount.text = String.format("%.2f", creditorUsedAmount)
        // Prefills the smaller of the order amount and the credit limit. For example, realAmount
        // 120.5 with creditorTotalAmount 100 gives "100.00". The next line moves the cursor to the
        // end of that text.
        binding.edtHangAccountAmount.setText(String.format("%.2f", min(realAmount, creditorTotalAmount)))
        binding.edtHangAccountAmount.setSelection(binding.edtHangAccountAmount.text.toString().length)
        // INVISIBLE rather than GONE keeps the password row's space, so the views below do not
        // shift when a replacement creditor toggles it.
        if (isEnablePassword) {
            binding.tvHangAccountPasswordName.visibility = View.VISIBLE
            binding.edtHangAccountPassword.visibility = View.VISIBLE
            binding.vLine4.visibility = View.VISIBLE
        } else {
            binding.tvHangAccountPasswordName.visibility = View.INVISIBLE
            binding.edtHangAccountPassword.visibility = View.INVISIBLE
            binding.vLine4.visibility = View.INVISIBLE
        }

        binding.edtHangAccountAmount.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, before afterTextChanged applies the range checks.
                EditTextUtil.keepTwoDecimals(binding.edtHangAccountAmount, 9)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The order amount is checked first, then the credit limit. With realAmount 80 and
            // limit 100, typing 90 becomes "80.00". With realAmount 200 and limit 100, typing 150
            // becomes "100.00". The setText call fires this watcher again, but the new text equals
            // the bound, so neither branch runs a second time. A blank field is left alone.
            override fun afterTextChanged(s: Editable?) {
                val amount = binding.edtHangAccountAmount.text.toString()
                if (amount.isNotBlank()) {
                    if (amount.toDouble() > realAmount) {
                        binding.edtHangAccountAmount.setText(String.format("%.2f", realAmount))
                        BaseToast.getInstance(this@HangAccountInfoActivity, "挂账金额不能大于应收金额").show()
                        binding.edtHangAccountAmount.setSelection(binding.edtHangAccountAmount.text.toString().length)
                    } else if (amount.toDouble() > creditorTotalAmount) {
                        binding.edtHangAccountAmount.setText(String.format("%.2f", creditorTotalAmount))
                        BaseToast.getInstance(this@HangAccountInfoActivity, "剩余挂账金额不足").show()
                        binding.edtHangAccountAmount.setSelection(binding.edtHangAccountAmount.text.toString().length)
                    }
                }

            }

        })

        binding.tvSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val amount = binding.edtHangAccountAmount.text.toString()
                val password = binding.edtHangAccountPassword.text.toString()
                if (amount.isBlank()) {
                    BaseToast.getInstance(this@HangAccountInfoActivity, "请输入挂账金额").show()
                    return
                }
                // A password is required only while isEnablePassword is true. When it is false, an
                // empty string is sent instead, whatever the hidden field holds.
                if (isEnablePassword && password.isBlank()) {
                    BaseToast.getInstance(this@HangAccountInfoActivity, "请输入挂账密码").show()
                    return
                }
                // The amount is parsed from the field text, which the watcher has already capped.
                // The creditor values come from the vars, so a replacement made earlier is what
                // gets submitted.
                mViewModel.reqAddPayTypeNet(
                    this@HangAccountInfoActivity,
                    orderId,
                    shopId,
                    amount.toDouble(),
                    paymentTypeId,
                    companyId,
                    creditorId,
                    creditorName,
                        if (isEnablePassword){password}else{""},
                    creditorPhone,
                    )
            }

        })
        // This button can only be tapped when type is not 0, since tvReplace is invisible
        // otherwise.
        binding.tvReplace.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mViewModel.reqReplace(this@HangAccountInfoActivity, companyId, shopId, creditorId)
            }
        })
        // Applies a replacement creditor: it updates the values used by the next confirm, rewrites
        // tvPersonName (the label in the non-zero type layout) and re-applies the password
        // visibility. The prefilled amount and the displayed limits are left unchanged.
        mViewModel.handleReplaceModel.observe(this) {
            creditorId = it.id
            creditorName = it.name
            creditorPhone = it.phone
            isEnablePassword = it.isEnablePassword
            val builder = StringBuilder()
            builder.append(creditorName)
            if (creditorPhone.isNotBlank()) {
                builder.append("  ").append(creditorPhone)
            }
            binding.tvPersonName.text = builder.toString()
            if (isEnablePassword) {
                binding.tvHangAccountPasswordName.visibility = View.VISIBLE
                binding.edtHangAccountPassword.visibility = View.VISIBLE
                binding.vLine4.visibility = View.VISIBLE
            } else {
                binding.tvHangAccountPasswordName.visibility = View.INVISIBLE
                binding.edtHangAccountPassword.visibility = View.INVISIBLE
                binding.vLine4.visibility = View.INVISIBLE
            }
        }
    }

    override fun initData() {

    }

    override fun showMessage(obj: Any) {

    }

}
