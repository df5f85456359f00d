/*
 * Collects a refund reason and, for a single dish, a quantity, then submits either a whole-order
 * chargeback or a per-item refund through SmartRefundModel. A blank goodName selects whole-order
 * mode, which hides the quantity row and switches the title, hint, label and reason category.
 * Launch extras are read lazily from the intent. initData requests reason tags and observes the
 * model's results, while initView wires the title bar, tag flow layout, quantity stepper and
 * confirm button. Each successful result posts refresh events and closes the screen, first opening
 * SmartSettleAccountActivity when isSettlement is set.
 */
package com.jh.ordermeal.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.jh.current.ui.BaseKtActivity
import com.jh.eventControler.EventControler
import com.jh.jhstyle.view.JHTitleBar
import com.jh.ordermeal.R
import com.jh.ordermeal.adapter.SmartRefundReasonAdapter
import com.jh.ordermeal.databinding.ActivitySmartRefundBinding
import com.jh.ordermeal.modelimpl.SmartRefundModel
import com.jh.ordermeal.requsts.OperationRequestBean
import com.jh.qgp.event.EventBusOrderDetailsBean
import com.jh.qgp.event.EventBusOrderListRefreshBean
import com.jh.qgp.view.flowlayout.SmartFlowLayout
import com.jh.qgp.view.flowlayout.SmartTagFlowLayout
import com.jh.waiterorder.ui.activity.SmartSettleAccountActivity
import com.jh.app.util.BaseToast

/**
 * 退单、单个退菜
 */
class SmartRefundActivity: BaseKtActivity<ActivitySmartRefundBinding,SmartRefundModel>() {

    override fun getLayoutId(): Int = R.layout.activity_smart_refund

    /**
     * Each extra is read on first access; openSmartRefundActivity puts all six keys this screen
     * reads.
     */
    val orderId:String by lazy { intent.extras?.getString("orderId","") as String }
    val itemId:String by lazy { intent.extras?.getString("itemId","") as String }
    val goodName:String by lazy { intent.extras?.getString("goodName","") as String }
    /**
     * Upper bound for the quantity stepper; the ivAdd handler never lets the shown number exceed
     * it.
     */
    val count:Int by lazy { intent.extras?.getInt("count",0) as Int }
    val shopId:String by lazy { intent.extras?.getString("shopId","") as String }
    private val isSettlement:Boolean by lazy { intent.extras?.getBoolean("isSettlement",false) as Boolean }

    /**
     * Reason tag texts in adapter order, so a tag's click position indexes its text here; filled
     * by the reason observer.
     */
    val hotReasonList:MutableList<String> by lazy { mutableListOf() }
    /**
     * Positions of tags whose text is currently appended to the reason field; it drives the toggle
     * and is pushed back to the adapter when a tag is refused.
     */
    val hotReasonIndexList:MutableList<Int> by lazy { mutableListOf() }


    override fun initData() {
        // The reason category string depends on the mode, so whole-order and per-dish refunds load
        // different tag sets for the shop.
        mViewModel.handleRefundReasonData(shopId,if(goodName.isBlank()) "退单原因" else "退菜原因")
        mViewModel.getRefundReasonData.observe(this, Observer {
            binding.smartReason.run {
                hotReasonList.addAll(it)
                visibility = View.VISIBLE
                // The adapter is built from the same list that fills hotReasonList, so tag
                // positions line up with it.
                adapter = SmartRefundReasonAdapter(it,this@SmartRefundActivity)
            }
        })

        mViewModel.getRefundOperationData.observe(this, Observer {
            // The per-item result notifies order-detail listeners for this orderId before the
            // screen closes.
            EventControler.getDefault().post(EventBusOrderDetailsBean(orderId))
            if (isSettlement){
                SmartSettleAccountActivity.openSmartSettleAccountActivity(
                    this,
                    orderId,
                    shopId,
                    "OrderManagerActivity",
                    "结账后退菜")
                finish()
            }else{
                finish()
            }
        })
        //退单的返回数据
        mViewModel.getRefundOrderData.observe(this, Observer {
            // The whole-order result posts a list refresh with a null first argument, then the
            // same detail event as the per-item path.
            val eventBus =
                EventBusOrderListRefreshBean(
                    null,
                    orderId
                )
            EventControler.getDefault().post(eventBus)
            EventControler.getDefault().post(EventBusOrderDetailsBean(orderId))
            if (isSettlement){
                SmartSettleAccountActivity.openSmartSettleAccountActivity(
                    this,
                    orderId,
                    shopId,
                    "OrderManagerActivity",
                    "结账后退单")
                finish()
            }else{
                finish()
            }
        })
    }


    override fun initView() {
        binding.jhTitleBar.run {
            setTitleText(if (goodName.isBlank()) "退单" else "退菜")
            setOnViewClick(object :JHTitleBar.OnViewClickListener{
                override fun onLeftClick() {
                    finish()
                }

                override fun onCenterClick() {
                }

                override fun onRightClick() {
                }
            })
        }

        // Only single-dish mode shows llLay1, which holds the dish name and quantity stepper.
        if (goodName.isBlank()){
            binding.llLay1.visibility = View.GONE
            binding.edtReason.hint = "请输入退单原因"
            binding.tvText.text = "退单原因"

        }else{
            binding.llLay1.visibility = View.VISIBLE
            binding.edtReason.hint = "请输入退菜原因"
            binding.tvText.text = "退菜原因"
        }

        // Tapping a tag toggles its text in the reason field under a 20-character cap.
        binding.smartReason.setOnTagClickListener(object : SmartTagFlowLayout.OnTagClickListener {
            override fun onTagClick(
                view: View,
                position: Int,
                parent: SmartFlowLayout
            ): Boolean {
                var s = binding.edtReason.text.toString()
                when {
                    hotReasonIndexList.contains(position) -> {
                        // replace removes every occurrence of the tag text, including any the user
                        // typed by hand.
                        s = s.replace(hotReasonList[position],"")
                        binding.edtReason.setText(s)
                        // On a MutableList<Int>, remove takes the element, so this removes the
                        // stored position value, not the entry at that index.
                        hotReasonIndexList.remove(position)
                    }
                    // A field already holding 20 or more characters refuses any new tag, and the
                    // selection is reset so the tapped tag shows unselected.
                    s.length >= 20 -> {
                        Toast.makeText(this@SmartRefundActivity,"最大输入字符为20",Toast.LENGTH_SHORT).show()
                        binding.smartReason.adapter.setSelectedList(hotReasonIndexList.toSet())
                    }
                    // Example: with 15 characters present and a 6-character tag, 15 + 6 = 21 > 20,
                    // so the tag is refused the same way.
                    s.length + hotReasonList[position].length > 20 -> {
                            Toast.makeText(this@SmartRefundActivity,"最大输入字符为20",Toast.LENGTH_SHORT).show()
                            binding.smartReason.adapter.setSelectedList(hotReasonIndexList.toSet())
                        }
                    else -> {
                        s += hotReasonList[position]
                        binding.edtReason.setText(s)
                        hotReasonIndexList.add(position)
                    }
                }
                // Keeps the caret at the end of the rebuilt text.
                binding.edtReason.setSelection(s.length)

                return true
            }
        })



        binding.tvName.text = goodName
        binding.tvNum.text = count.toString()
        binding.tvSure.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {

                // An empty reason submits nothing and shows a mode-specific prompt instead.
                if (!TextUtils.isEmpty(binding.edtReason.text.toString())){
                var content = binding.edtReason.text.toString()

                if (!goodName.isBlank()){
                    // The quantity comes from tvNum, which the stepper keeps between 1 and count.
                    mViewModel.handleFoodOperation(this@SmartRefundActivity,orderId,itemId,binding.tvNum.text.toString().toInt(),content,shopId)
                }else{
                    // Whole-order mode sends a Chargeback operation for the order with the reason
                    // as content.
                    val bean = OperationRequestBean()
                    bean.operationType = "Chargeback"
                    bean.orderId = orderId
                    bean.content = content
                    mViewModel.reqOperationNet(this@SmartRefundActivity, shopId, "Chargeback", bean)
                }

                // The button is disabled and dimmed once a request is sent, so another tap cannot
                // submit again.
                binding.tvSure.isEnabled = false
                binding.tvSure.alpha = 0.6f

                }else{
                    if (!goodName.isBlank()){
                        BaseToast.getInstance(this@SmartRefundActivity,"请输入退菜原因").show()
                    }else{
                        BaseToast.getInstance(this@SmartRefundActivity,"请输入退单原因").show()
                    }

                }
            }
        })

        binding.ivAdd.setOnClickListener {
                // Example: with count 3 and 3 shown, n becomes 4 > 3, so a toast is shown and the
                // number stays 3.
                var n:Int = binding.tvNum.text.toString().toInt() + 1
                if (n <= count) {
                    binding.tvNum.text = n.toString()
                } else {
                    Toast.makeText(this@SmartRefundActivity, "选择数量不可超出最大量", Toast.LENGTH_SHORT).show()

                }
            }
        binding.ivSub.setOnClickListener {

            // Decrementing from 1 gives 0, which is refused, so the quantity never drops below 1.
            var s:Int = binding.tvNum.text.toString().toInt() -1
            if (s <= 0){
                Toast.makeText(this@SmartRefundActivity, "选择数量不可为0", Toast.LENGTH_SHORT).show()
            }else{
                binding.tvNum.text = s.toString()
            }
        }

    }

    override fun showMessage(obj: Any) {
    }

    companion object{
        @JvmStatic
        fun openSmartRefundActivity(mContext: Context, orderId: String, itemId:String, count: Int, goodName: String, shopId: String? = "", isSettlement: Boolean){
            val intent = Intent(mContext, SmartRefundActivity::class.java)
            intent.putExtra("orderId",orderId)
            intent.putExtra("itemId",itemId)
            intent.putExtra("count",count)
            intent.putExtra("shopId",shopId)
            intent.putExtra("goodName",goodName)
            intent.putExtra("isSettlement",isSettlement)
            mContext.startActivity(intent)
        }
    }
}
