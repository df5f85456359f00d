/*
 * Shows recharge discount offers in a two-column grid and lets the user select at most one before
 * moving on to payment. onCreate registers for events, wires the views through handleView, then
 * asks the presenter for the offer list. The presenter answers through handleRechargeDiscountList
 * and showToast. The adapter's click listener keeps activityId, amount and realAmount in step with
 * the selected item, and the confirm button forwards them, together with the intent's account and
 * walletAccountId, to PaymentActivity. The event registration made in onCreate is released in
 * onDestroy.
 */
package com.jh.electronicwalletcomponent.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.app.util.BaseToast
import com.jh.basic.BaseActivity
import com.jh.electronicwalletcomponent.R
import com.jh.electronicwalletcomponent.adapter.RechargeDiscountAdapter
import com.jh.electronicwalletcomponent.bean.RechargeDiscountBean
import com.jh.electronicwalletcomponent.mvp.imodel.IRechargeDiscountModel
import com.jh.electronicwalletcomponent.mvp.iview.IRechargeDiscountView
import com.jh.electronicwalletcomponent.mvp.modelimpl.RechargeDiscountModelImpl
import com.jh.electronicwalletcomponent.mvp.presenterimpl.RechargeDiscountPresenterImpl
import com.jh.electronicwalletcomponentinterface.bean.ResultNotifyEventBean
import com.jh.eventControler.EventControler
import com.jh.jhstyle.view.JHTitleBar
import com.jh.qgp.utils.getEmptyLay

/**
 * 电子钱包充值
 */
class RechargeDiscountActivity : BaseActivity<IRechargeDiscountModel, IRechargeDiscountView, RechargeDiscountPresenterImpl>(), IRechargeDiscountView {
    /**
     * activityId, amount and realAmount describe the current selection; they are reset to null,
     * null and 0.0 when the selected item is tapped again.
     */
    var activityId: String? = null
    var amount: String? = null
    var realAmount: Double = 0.0
    /**
     * Built lazily on first access, which happens when handleView attaches it to the RecyclerView.
     */
    private val mAdapter: RechargeDiscountAdapter by lazy {
        val adapter = RechargeDiscountAdapter(this@RechargeDiscountActivity, ArrayList())
        adapter.setOnItemClickListener { quickAdapter, view, i ->
            val mList = quickAdapter.data as List<RechargeDiscountBean>
            // Toggle the clicked item and clear the selection of all others
            for ((counter, bean) in mList.withIndex()) {
                // Example: with A selected, tapping B turns B on and A off, and copies B's fields.
                // Tapping B again turns it off, dims and disables the button, and clears the
                // fields.
                if (counter == i) {
                    bean.isSelect = !bean.isSelect
                    if (bean.isSelect) {
                        findViewById<TextView>(R.id.tv_sure).alpha = 1f
                        findViewById<TextView>(R.id.tv_sure).isEnabled = true
                        activityId = bean.id
                        amount = bean.amount
                        realAmount = bean.realAmount.toDouble()
                    } else {
                        findViewById<TextView>(R.id.tv_sure).alpha = 0.6f
                        findViewById<TextView>(R.id.tv_sure).isEnabled = false
                        activityId = null
                        amount = null
                        realAmount = 0.0
                    }
                } else {
                    // Every other row is cleared, so no more than one item stays selected.
                    bean.isSelect = false
                }
            }
            // A full refresh is used because one tap can change two rows, the new pick and the old
            // one.
            adapter.notifyDataSetChanged()
        }
        adapter
    }

    /**
     * Read from the launching intent on first use; gives an empty string if the key is missing,
     * and null if the intent has no extras.
     */
    private val account: String? by lazy {
        val extras = intent.extras
        extras?.getString("account", "")
    }

    private val walletAccountId: String? by lazy {
        val extras = intent.extras
        extras?.getString("walletAccountId", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recharge_discount)
        // Needed so onEventMainThread receives ResultNotifyEventBean events; onDestroy undoes it.
        EventControler.getDefault().register(this)
        handleView()
        // Runs after handleView, so the adapter is already attached when the list arrives.
        presenter.getRechargeDiscountList()
    }

    override fun createModel(): IRechargeDiscountModel {
        return RechargeDiscountModelImpl()
    }

    override fun createView(): IRechargeDiscountView {
        return this
    }

    override fun createPresenter(): RechargeDiscountPresenterImpl {
        return RechargeDiscountPresenterImpl()
    }

    override fun handleView() {
        findViewById<LinearLayout>(R.id.ll_empty).addView(getEmptyLay(this, "充值活动未开启", com.pelmedor.commonlib.qgppubliccomponent.R.drawable.icon_online_retailer_no_data1))
        findViewById<JHTitleBar>(R.id.jh_title_bar).apply {
            setTitleText("钱包充值")
            setOnViewClick(object : JHTitleBar.OnViewClickListener {
                override fun onLeftClick() {
                    this@RechargeDiscountActivity.finish()
                }

                override fun onCenterClick() {}
                override fun onRightClick() {}
            })
        }

        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = GridLayoutManager(this@RechargeDiscountActivity, 2)
            adapter = mAdapter
        }

        findViewById<TextView>(R.id.tv_sure).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Log.e("lllll", "" + account + "--" + walletAccountId + "--" + activityId + "--" + amount)
                PaymentActivity.openPaymentActivity(this@RechargeDiscountActivity, account, amount, walletAccountId, activityId, realAmount)
            }
        })
    }

    /**
     * An empty result swaps in the empty-state layout and leaves the adapter's old data untouched;
     * a non-empty one replaces the adapter data.
     */
    override fun handleRechargeDiscountList(mList: List<RechargeDiscountBean>) {
        if (mList.isEmpty()) {
            findViewById<LinearLayout>(R.id.ll_lay1).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_lay1).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
            mAdapter.setNewData(mList)
        }
    }

    override fun showToast(info: String?) {
        // Null or blank messages are dropped without showing anything.
        if (!info.isNullOrBlank()) {
            BaseToast.getInstance(this, info).show()
        }
    }

    fun onEventMainThread(eventBean: ResultNotifyEventBean) {
        // Only code 4 closes the screen; all other codes are ignored.
        if (eventBean.code == 4) {
            this@RechargeDiscountActivity.finish()
        }
    }

    override fun initView() {}

    override fun onDestroy() {
        super.onDestroy()
        EventControler.getDefault().unregister(this@RechargeDiscountActivity)
    }

    companion object {
        @JvmStatic
        fun openRechargeDiscountActivity(mContext: Context, account: String, walletAccountId: String) {
            val intent = Intent(mContext, RechargeDiscountActivity::class.java)
            intent.putExtra("account", account)
            intent.putExtra("walletAccountId", walletAccountId)
            mContext.startActivity(intent)
        }
    }
}
