/*
 * Shows a searchable list of creditors for one order and routes a tapped entry onward. Each edit
 * of the search box stores the text in key and asks the view model for creditors of the shop.
 * Results arrive through handleSearchHangAccountModel and are passed to the adapter together with
 * the current key. A tap on an entry of type 0 opens HangAccountInfoActivity directly. Any other
 * type is sent to reqCompanies instead.
 */
package com.jh.waiterorder.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.basic.SmartBaseKtActivity
import com.jh.ordermeal.R
import com.jh.ordermeal.databinding.ActivityHangAccountBinding
import com.jh.waiterorder.adapter.HangAccountAdapter
import com.jh.waiterorder.bean.HangAccountBean
import com.jh.waiterorder.mvp.modelimpl.HangAccountModel

/**
 * 挂账Activity
 */
class HangAccountActivity : SmartBaseKtActivity<ActivityHangAccountBinding, HangAccountModel>() {

    companion object {

        @JvmStatic
        fun openHangAccountActivity(
            mContext: Context,
            orderId: String,
            paymentTypeId: String,
            realAmount: Double,
            shopId: String?,

            ) {
            val intent = Intent(mContext, HangAccountActivity::class.java)
            intent.putExtra("shopId", shopId)
            intent.putExtra("orderId", orderId)
            intent.putExtra("paymentTypeId", paymentTypeId)
            intent.putExtra("realAmount", realAmount)
            mContext.startActivity(intent)
        }
    }

    /**
     * Lazy, so the extras are read on first use, after the activity has its intent. A missing key
     * falls back to an empty string.
     */
    private val shopId: String by lazy { intent.extras?.getString("shopId", "") as String }
    private val orderId: String by lazy { intent.extras?.getString("orderId", "") as String }
    private val paymentTypeId: String by lazy { intent.extras?.getString("paymentTypeId", "") as String }
    /**
     * Falls back to 0.0 when the extra is absent.
     */
    private val realAmount: Double by lazy { intent.extras?.getDouble("realAmount", 0.0) as Double }

    /**
     * Holds the latest search text. It is overwritten on every edit, so the adapter always
     * receives the current text rather than the text that produced a given result.
     */
    private var key: String = ""

    /**
     * Created with an empty list on first access, which happens when initView attaches it to
     * rvList.
     */
    private val mAdapter: HangAccountAdapter by lazy {
        HangAccountAdapter(this, key, arrayListOf()).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as HangAccountBean
                // For type 0 the company fields go as empty strings and the item id goes as
                // creditorId. For other types the item id is passed as companyId.
                if (item.type == 0) {
                    HangAccountInfoActivity.openHangAccountInfoActivity(
                        mContext = this@HangAccountActivity,
                        orderId = orderId,
                        shopId = shopId,
                        paymentTypeId = paymentTypeId,
                        creditorTotalAmount = item.totalAmount,
                        creditorUsedAmount = item.usedAmount,
                        type = item.type,
                        companyName = "",
                        companyId = "",
                        creditorId = item.id,
                        creditorName = item.name,
                        creditorPhone = item.phone,
                        realAmount = realAmount,
                        isEnablePassword = item.isEnablePassword
                    )
                } else {
                    mViewModel.reqCompanies(
                        mContext = this@HangAccountActivity,
                        orderId = orderId,
                        paymentTypeId = paymentTypeId,
                        creditorTotalAmount = item.totalAmount,
                        creditorUsedAmount = item.usedAmount,
                        companyId = item.id,
                        companyName = item.name,
                        shopId = shopId,
                        realAmount = realAmount
                    )
                }
            }
        }
    }

    override fun initView() {
        val binding = this.binding
        binding.tvCancel.setOnClickListener { finish() }
        // Clearing the text also fires afterTextChanged, which sends a new request with an empty
        // key.
        binding.ivClear.setOnClickListener { binding.edtAccount.setText("") }
        binding.edtAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every change, so each keystroke issues its own reqCreditors call.
            override fun afterTextChanged(s: Editable?) {
                key = binding.edtAccount.text.toString()
                mViewModel.reqCreditors(key, shopId)
            }
        })
        binding.rvList.run {
            layoutManager = LinearLayoutManager(this@HangAccountActivity)
            adapter = mAdapter
        }
        // Tied to the activity lifecycle. Each emission replaces the adapter's whole list.
        mViewModel.handleSearchHangAccountModel.observe(this) {
            mAdapter.setNewData(key, it)
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_hang_account

    override fun initData() {
    }

    override fun showMessage(obj: Any) {

    }
}
