/*
 * Lets the user pick coupons for one order and submit them. On start it requests the coupons for
 * the order and shop through the view model, and the handleCouponModel observer fills the list.
 * Row taps flip each coupon's defaultSelected flag. The confirm button turns the selected coupons
 * into ReqDiscountBean entries for reqAddCouponNet, and when handleAddCouponResultModel emits, the
 * activity returns RESULT_OK and closes. A header above the list shows the user's name and masked
 * phone, taken from the intent extras.
 */
package com.jh.waiterorder.ui.activity

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.app.util.BaseToast
import com.jh.basic.SmartBaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.ordermeal.R
import com.jh.ordermeal.databinding.ActivitySmartSettleAccountCouponActivityBinding
import com.jh.waiterorder.adapter.SmartUserCouponAdapter
import com.jh.waiterorder.bean.AllCouponBean
import com.jh.waiterorder.bean.ReqDiscountBean
import com.jh.waiterorder.bean.SmartUserInfoBean
import com.jh.waiterorder.mvp.modelimpl.SmartSettleAccountModel

class SmartSettleAccountCouponActivityActivity : SmartBaseKtActivity<ActivitySmartSettleAccountCouponActivityBinding, SmartSettleAccountModel>() {

    /**
     * Each extra is read on first use; a missing key gives the "" default, but an intent with no
     * extras at all makes the !! throw.
     */
    private val orderId by lazy { intent.extras?.getString("orderId", "")!! }
    private val shopId by lazy { intent.extras?.getString("shopId", "")!! }
    private val phoneNumber by lazy { intent.extras?.getString("phoneNumber", "")!! }
    private val name by lazy { intent.extras?.getString("name", "")!! }

    /**
     * The adapter starts empty and is filled only by the coupon observer; its click listener edits
     * the flags on the adapter's own list objects.
     */
    private val mAdapter = SmartUserCouponAdapter(this, arrayListOf()).apply {
        setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                val data = adapter.data
                val couponsBean: AllCouponBean.DataBean.CouponsBean =
                        data[i] as AllCouponBean.DataBean.CouponsBean
                // Platform coupons toggle freely; other coupons are single-choice
                if (couponsBean.isPlatform) {
                    couponsBean.defaultSelected = !couponsBean.defaultSelected
                } else {
                    if (couponsBean.defaultSelected) {
                        couponsBean.defaultSelected = false
                    } else {
                        // Picking a non-platform coupon clears every row first, platform coupons
                        // included, so with a platform coupon already on, choosing a non-platform
                        // one leaves only that one selected.
                        for (item in data) {
                            (item as AllCouponBean.DataBean.CouponsBean).defaultSelected = false
                        }
                        couponsBean.defaultSelected = true
                    }
                }
                // The same list is handed back so the changed flags are redrawn.
                setNewData(data as List<AllCouponBean.DataBean.CouponsBean>?)
            }
        })
    }

    override fun initData() {
        // Only starts the request; the reply arrives through handleCouponModel, which initView
        // observes.
        mViewModel.reqGetCoupon(this, orderId, shopId)
    }

    override fun initView() {
        binding.jhTitleBar.setTitleText("选择优惠券")
        binding.jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {
            }

            override fun onRightClick() {
            }
        })

        val smartUserInfoBean = SmartUserInfoBean("", name, phoneNumber)
        // Clearing first keeps exactly one header row in llUserInfo.
        binding.llUserInfo.removeAllViews()
        binding.llUserInfo.addView(setUserInfoView(smartUserInfoBean))
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter

        binding.tvSure.setOnClickListener {
            val discountList = arrayListOf<ReqDiscountBean>()
            for (item in mAdapter.data) {
                item as AllCouponBean.DataBean.CouponsBean
                if (item.defaultSelected) {
                    // One request entry per selected coupon, carrying its couponId; the other
                    // three arguments are the same constants for every coupon.
                    discountList.add(ReqDiscountBean(0.00, 1, item.couponId, 10))
                }
            }
            // Nothing is sent when no coupon is selected; a toast asks for a choice instead.
            if (discountList.isEmpty()) {
                BaseToast.getInstance(this, "请选择优惠券").show()
            } else {
                mViewModel.reqAddCouponNet(this, orderId, shopId, discountList, false)
            }

        }
        mViewModel.handleCouponModel.observe(this) {
            mAdapter.setNewData(it.data)
        }
        // Any emission counts as done: the caller gets RESULT_OK with no result data, and this
        // screen closes.
        mViewModel.handleAddCouponResultModel.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_smart_settle_account_coupon_activity
    }

    private fun setUserInfoView(data: SmartUserInfoBean): View {
        val infoView = LayoutInflater.from(this).inflate(R.layout.lay_user_info_item, null)
        val tvName = infoView.findViewById<TextView>(R.id.tv_name)
        val tvPhone = infoView.findViewById<TextView>(R.id.tv_phone)
        val tvCancel = infoView.findViewById<TextView>(R.id.tv_cancel)
        // A null or blank name hides the name view instead of showing empty text.
        if (data.name.isNullOrBlank()) {
            tvName.visibility = View.GONE
        } else {
            tvName.visibility = View.VISIBLE
            tvName.text = data.name
        }
        // A phone string of at least 11 characters is masked, so "12345678901" shows
        // as "123****8901"; shorter strings show unmasked.
        val phone = data.phoneNubmer
        tvPhone.text = if (phone != null && phone.length >= 11) "${phone.substring(0, 3)}****${phone.substring(7, 11)}" else phone
        // INVISIBLE hides the cancel view but keeps its space in the row layout.
        tvCancel.visibility = View.INVISIBLE
        return infoView
    }

    override fun showMessage(obj: Any) {

    }

    companion object {
        fun openSmartSettleAccountCouponActivityActivity(
                mContext: Context,
                orderId: String,
                shopId: String
        ) {
        }

    }
}
