/*
 * A member card consumption screen. It starts with a placeholder view. Once a member is found
 * through the lookup dialog, setUserInfoView swaps in a card view and stores memberInfo,
 * currentMemberPhone and memberState, which the other handlers then read. The user picks an amount
 * in the price dialog, which enables the confirm button; confirm calls memberConsume on the view
 * model. The LiveData observers registered in initData react to the results, and a successful
 * consume re-fetches the member so the card view is rebuilt with the new balance.
 */
package com.jh.waiterorder.ui.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.jh.basic.SmartBaseKtActivity
import com.jh.common.login.ILoginService
import com.jh.eventControler.EventControler
import com.jh.jhstyle.view.JHTitleBar
import com.jh.ordermeal.R
import com.jh.ordermeal.databinding.ActivityMemberConsumeBinding
import com.jh.ordermeal.responses.OrderListBean
import com.jh.qgp.event.EventBusSettleAccountBean
import com.jh.qgp.view.TipDialog
import com.jh.utils.ToastUtils
import com.jh.view.CheckMemberInfoDialog
import com.jh.view.SmartSetMemberPriceDialog
import com.jh.waiterorder.bean.ConsumeData
import com.jh.waiterorder.bean.ResMemberInfo
import com.jh.waiterorder.mvp.modelimpl.StoreMemberConsumeModel

import java.text.SimpleDateFormat
import java.util.Date

/**
 * 会员卡消费
 */
class StoreMemberConsumeActivity :
    SmartBaseKtActivity<ActivityMemberConsumeBinding, StoreMemberConsumeModel>() {

    companion object {
        @JvmStatic
        fun openSmartSettleAccountActivity(mContext: Context, shopId: String?) {
            val intent = Intent(mContext, StoreMemberConsumeActivity::class.java)
            intent.putExtra("shopId", shopId)
            mContext.startActivity(intent)
        }
    }

    /**
     * Falls back to an empty string when the extra is missing, because the default is passed to
     * getString.
     */
    private val shopId by lazy {
        intent.extras?.getString("shopId", "") as String
    }

    /**
     * Reads the store name from the "SharedData" preferences under "PageStoreName", or an empty
     * string if it is unset; it is first read in initView.
     */
    private val shopName by lazy {
        val sp: SharedPreferences = getSharedPreferences("SharedData", Context.MODE_PRIVATE)
        sp.getString("PageStoreName", "")
    }
    private var orderDetailsBean: OrderListBean.ItemsBean? = null
    private var payMode: Int = 0
    private var paymentTypeId = ""
    /**
     * Set by setUserInfoView and used both as the consume target and for re-fetching member info.
     */
    var currentMemberPhone = ""
    /**
     * Assigned only in setUserInfoView; the amount picker reads its balance.
     */
    lateinit var memberInfo: ResMemberInfo

    /**
     * An empty value means the card may be used; otherwise it holds the state label that blocks
     * consumption.
     */
    var memberState = ""

    override fun initData() {
        // The loading dialog stays up here, because the follow-up member info observer dismisses
        // it.
        mViewModel.memberConsumeResult.observe(this, object : Observer<ConsumeData> {
            override fun onChanged(t: ConsumeData?) {
                showMessage("提交成功")
                mViewModel.getMemberInfo(currentMemberPhone)
            }
        })

        mViewModel.memberConsumeErrMsg.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                dismissLoadingDialog()
                // showMessage ignores an empty string, so an empty error only hides the loading
                // dialog.
                showMessage(t!!)
            }
        })

        mViewModel.memberInfo.observe(this, object : Observer<ResMemberInfo> {
            override fun onChanged(t: ResMemberInfo?) {
                dismissLoadingDialog()
                binding.llUserInfo.removeAllViews()
                // Rebuilding the card also resets the amount selection and disables confirm, so
                // every successful consume clears the previous amount.
                binding.llUserInfo.addView(setUserInfoView(t!!))
            }
        })

        mViewModel.memberInfoErrMsg.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                dismissLoadingDialog()
                // Any failure to load member info closes the screen.
                finish()
            }
        })
    }

    override fun initView() {
        EventControler.getDefault().register(this)
        binding.llUserInfo.removeAllViews()
        binding.llUserInfo.addView(setNoUserInfoView())
        // Formats today's date with a year-month-day pattern once, when the view is created.
        var sdf = SimpleDateFormat("yyyy-MM-dd")
        var date_str = sdf.format(Date())
        binding.tvMemberConsumeDate.text = "消费日期：$date_str"
        binding.tvMemberConsumeStore.text = "消费门店：$shopName"
        binding.tvOperator.text = "操作人：${ILoginService.getIntance().account}"

        binding.jhTitleBar.setTitleText("会员卡消费")
        binding.jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {
            }

            override fun onRightClick() {
            }
        })

        //选择消费金额
        var totalAmount = 0.00
        // totalAmount is a local shared by this picker and the confirm handler: the picker writes
        // it and confirm reads it.
        binding.tvSelectRoundDown.setOnClickListener {
            val totalFee = memberInfo.balance
            SmartSetMemberPriceDialog(
                this,
                1,
                totalFee,
                "会员卡消费"
            ,{
                if (it.isNotBlank()) {
                    totalAmount = it.toDouble()
                    binding.tvRoundDownAmount.text = "￥$it"
                    binding.tvRoundDownCancel.visibility = View.VISIBLE
                    binding.tvSelectRoundDown.visibility = View.GONE
                    binding.tvSure.isEnabled = true
                    binding.tvSure.setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_23)
                }
            })
        }

        //撤销消费金额
        binding.tvRoundDownCancel.setOnClickListener {
            //提示框
            object : TipDialog(this, "取消", "确认") {
                /**
                 * Runs only after the user accepts the tip dialog. It restores the picker and
                 * greys out confirm.
                 */
                override fun onSureClick() {
                    binding.tvRoundDownAmount.text = ""
                    binding.tvRoundDownCancel.visibility = View.GONE
                    binding.tvSelectRoundDown.visibility = View.VISIBLE

                    binding.tvSure.isEnabled = false
                    binding.tvSure.setBackgroundResource(R.drawable.shape_solid_989a9c_corner_23)
                }

                override fun setMsgToTip(tipView: TextView) {
                    tipView.text = "确认要撤销消费金额吗?"
                }

            }.show()
        }

        //确认
        binding.tvSure.setOnClickListener {
            // For example, with state 2 the toast reads "该会员卡已挂失暂时无法消费" and no request is sent.
            if (memberState.isBlank()) {
                showLoadingDialog()
                mViewModel.memberConsume(totalAmount, currentMemberPhone)
            } else {
                showMessage("该会员卡${memberState}暂时无法消费")
            }
        }
    }

    private fun setNoUserInfoView(): View {
        val root = LayoutInflater.from(this)
            .inflate(R.layout.lay_user_no_info_item, null)
        // The lookup dialog's callback passes the found member, whose view replaces this
        // placeholder.
        root.findViewById<TextView>(R.id.tv_search_user).setOnClickListener {
            CheckMemberInfoDialog(this) {
                binding.llUserInfo.removeAllViews()
                binding.llUserInfo.addView(setUserInfoView(it))
            }
        }
        return root
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_member_consume
    }

    override fun showMessage(string: Any) {
        // Only non-empty strings are toasted; other types are ignored.
        if (string is String && !TextUtils.isEmpty(string)) {
            ToastUtils.showShort(this, string)
        }
    }

    /**
     * Builds the card view and also writes memberInfo, currentMemberPhone and memberState, so both
     * the lookup and the post-consume refresh update that shared state.
     */
    internal fun setUserInfoView(bean: ResMemberInfo): View {
        val root = LayoutInflater.from(this).inflate(R.layout.lay_member_info, null)
        memberInfo = bean
        val nameTv = root.findViewById<TextView>(R.id.tv_name)
        if (bean.userName.isNullOrBlank()) {
            nameTv.visibility = View.GONE
        } else {
            nameTv.visibility = View.VISIBLE
            nameTv.text = bean.userName
        }
        currentMemberPhone = bean.phoneNubmer
        val phone = root.findViewById<TextView>(R.id.tv_phone)
        // Masks the phone as its first three characters, four asterisks, then characters 7 to 10;
        // for example, "13800001234" becomes "138****1234".
        phone.text = "${bean.phoneNubmer?.substring(0, 3)}****${bean.phoneNubmer?.substring(7, 11)}"
        val stateTv = root.findViewById<TextView>(R.id.tv_state)
        val memberNumberTv = root.findViewById<TextView>(R.id.tv_member_number)
        val balanceTv = root.findViewById<TextView>(R.id.tv_balance_value)
        val balanceLabelTv = root.findViewById<TextView>(R.id.tv_balance)
        // Codes 1, 2 and 3 set both the label and the blocking state. Any other code clears
        // memberState and leaves the state label as inflated.
        when (bean.state) {
            1 -> {
                stateTv.text = "已锁定"
                memberState = "已锁定"
            }
            2 -> {
                stateTv.text = "已挂失"
                memberState = "已挂失"
            }
            3 -> {
                stateTv.text = "已注销"
                memberState = "已注销"
            }
            else -> memberState = ""
        }
        memberNumberTv.text = "会员卡号：${bean.code}"
        balanceTv.text = "￥${bean.balance}"

        // Returns to the placeholder, hides the member sections and greys out confirm. The stored
        // member fields keep their last values until another member is shown.
        root.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            binding.llUserInfo.removeAllViews()
            binding.llUserInfo.addView(setNoUserInfoView())

            binding.tvRoundDownAmount.text = ""
            binding.tvRoundDownCancel.visibility = View.GONE
            binding.llMemberTop.visibility = View.GONE
            binding.llMemberBottom.visibility = View.GONE
            binding.tvSure.isEnabled = false
            binding.tvSure.setBackgroundResource(R.drawable.shape_solid_989a9c_corner_23)
        }
        // Every new card view starts with no amount selected and confirm disabled.
        binding.tvSelectRoundDown.visibility = View.VISIBLE
        binding.tvRoundDownAmount.text = ""
        binding.tvRoundDownCancel.visibility = View.GONE
        binding.tvSure.isEnabled = false
        binding.tvSure.setBackgroundResource(R.drawable.shape_solid_989a9c_corner_23)
        binding.llMemberTop.visibility = View.VISIBLE
        binding.llMemberBottom.visibility = View.VISIBLE
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventControler.getDefault().unregister(this)
    }

    fun onEventMainThread(event: EventBusSettleAccountBean) {

    }
}
