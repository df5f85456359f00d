/*
 * Collects a stored-value amount and a discount percentage, then submits them through the view
 * model. Both fields are run through EditTextUtil on every edit, and the submit button is enabled
 * only when the price is a positive number and the discount is not blank. A click first
 * range-checks the discount, then disables the button and calls createMemConfig. The observed
 * createMemConfigModel result then either closes the screen with RESULT_OK or turns the button
 * back on.
 */
package com.jh.member.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.jh.basic.SmartBaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.member.model.SmartMemberValueModel
import com.jh.ordermeal.R
import com.jh.ordermeal.databinding.ActivitySmartSetMemberValueAmountBinding
import com.jh.qgp.utils.EditTextUtil

class SmartSetMemberValueAmountActivity :SmartBaseKtActivity<ActivitySmartSetMemberValueAmountBinding, SmartMemberValueModel>(){


    companion object{
        /**
         * 跳转添加储值金额
         *
         * @param mContext
         */
        fun openSmartSetMemberValueAmountActivity(mContext: Context) {
            val intent = Intent(mContext, SmartSetMemberValueAmountActivity::class.java)
            mContext.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_smart_set_member_value_amount
    }

    override fun initView() {
        binding.jhTitleBar.setTitleText("添加储值金额")
        binding.jhTitleBar.setOnViewClick(object :JHTitleBar.OnViewClickListener{
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {
            }

            override fun onRightClick() {
            }
        })

        // The amount field is passed to EditTextUtil.keepDecimals with arguments 6 and 0 on each
        // change, before afterTextChanged recomputes the button state.
        binding.edtPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                EditTextUtil.keepDecimals(binding.edtPrice, 6, 0)
            }

            override fun afterTextChanged(s: Editable?) {
                // Button rule: "0" parses to 0.0 and fails the > 0 test, so it stays disabled;
                // "50" with an empty discount also stays disabled; "50" with "95" enables it at
                // full alpha.
                if (binding.edtPrice.getText().toString().isNotBlank()
                    && binding.edtPrice.getText().toString().toDouble() > 0) {
                    if (binding.edtDiscount.getText().toString().isNotBlank()) {
                        binding.tvSubmit.setAlpha(1.0f)
                        binding.tvSubmit.setEnabled(true)
                    } else {
                        binding.tvSubmit.setAlpha(0.6f)
                        binding.tvSubmit.setEnabled(false)
                    }
                } else {
                    binding.tvSubmit.setAlpha(0.6f)
                    binding.tvSubmit.setEnabled(false)
                }
            }
        })

        // The discount field is passed to EditTextUtil.keepTwoDecimals with 3 on each change.
        binding.edtDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                EditTextUtil.keepTwoDecimals(binding.edtDiscount, 3)
            }

            override fun afterTextChanged(s: Editable?) {
                // The same rule as the amount watcher is repeated here, so editing either field
                // re-evaluates the button.
                if (binding.edtPrice.getText().toString().isNotBlank()
                    && binding.edtPrice.getText().toString().toDouble() > 0) {
                    if (binding.edtDiscount.getText().toString().isNotBlank()) {
                        binding.tvSubmit.setAlpha(1.0f)
                        binding.tvSubmit.setEnabled(true)
                    } else {
                        binding.tvSubmit.setAlpha(0.6f)
                        binding.tvSubmit.setEnabled(false)
                    }
                } else {
                    binding.tvSubmit.setAlpha(0.6f)
                    binding.tvSubmit.setEnabled(false)
                }
            }
        })

        binding.tvSubmit.setOnClickListener(View.OnClickListener {

            // The button can only be clicked once the discount is non-blank, so the text is parsed
            // here. It must lie in (0, 100]: "0" shows the first toast, "100.5" the second, and
            // "100" passes.
            if (binding.edtDiscount.getText().toString().toDouble() <= 0) {
                showToast("折扣不可小于等于0%")
                return@OnClickListener
            }

            if (binding.edtDiscount.getText().toString().toDouble() > 100) {
                showToast("折扣不可大于100%")
                return@OnClickListener
            }

            // Disabling before the request stops repeated taps from sending duplicate
            // createMemConfig calls while one is pending.
            binding.tvSubmit.setEnabled(false)
            binding.tvSubmit.setAlpha(0.6f)

            mViewModel.createMemConfig(this, binding.edtPrice.text.toString(), binding.edtDiscount.getText().toString())
        })

        // The activity is the lifecycle owner, so results are only delivered while this screen is
        // active.
        mViewModel.createMemConfigModel.observe(this, Observer { result ->
            if (result) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // On failure the button is re-enabled so the user can retry with the same input.
                binding.tvSubmit.setEnabled(true)
                binding.tvSubmit.setAlpha(1.0f)
            }
        })

    }

    override fun initData() {
    }

    override fun showMessage(obj: Any) {
    }

}
