/*
 * Shows a bottom-sheet dialog that lists group-purchase coupons, each row with a plus/minus
 * counter, and returns the chosen coupons as count-and-id requests. The constructor does all the
 * work: the init block copies the incoming beans into mResultList, then builds and displays the
 * dialog. The dialog's adapter reads and changes those copies. Counter clicks write the new count
 * back onto the copy, and the confirm button later filters mResultList by count, so the adapter
 * and the confirm handler share that list as their only state. callBack runs only when at least
 * one coupon has a positive count.
 */
package com.jh.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.app.util.BaseToast
import com.jh.ordermeal.R
import com.jh.view.dialog.BaseSmartDialog
import com.jh.view.dialog.BindViewListener
import com.jh.view.dialog.SmartDialog
import com.jh.waiterorder.bean.request.GroupCouponRequest
import com.jh.waiterorder.bean.response.GroupCouponBean

/**
 * 团购券
 */
class SelectGroupCouponDialog(val mContext: Context,
                              val mList: List<GroupCouponBean>,
                              val callBack: (List<GroupCouponRequest>) -> Unit) {

    /**
     * Working copies that the counters edit; the same list backs the adapter and is read again on
     * confirm.
     */
    private val mResultList: ArrayList<GroupCouponBean> by lazy { ArrayList<GroupCouponBean>() }

    init {
        // Each bean is rebuilt field by field, so count changes land on these new objects and not
        // on the caller's mList items; the source count is copied too, so preselected quantities
        // appear when the dialog opens.
        mList.forEach {
            val bean = GroupCouponBean()
            bean.id = it.id
            bean.name = it.name
            bean.price = it.price
            bean.limitCount = it.limitCount
            bean.limitType = it.limitType
            bean.limitCondition = it.limitCondition
            bean.count = it.count
            bean.productSkuIds = it.productSkuIds
            mResultList.add(bean)
        }

        // The dialog is displayed right away from the constructor, so creating an instance is
        // enough to show it.
        SmartDialog().init(mContext)
            .layoutRes(R.layout.lay_group_coupon_dialog)
            .bindViewListener(object : BindViewListener {
                override fun bind(view: View, dialog: BaseSmartDialog) {
                    val iv_close = view.findViewById<ImageView>(R.id.iv_close)
                    val rv_list = view.findViewById<RecyclerView>(R.id.rv_list)
                    val tv_sure = view.findViewById<TextView>(R.id.tv_sure)

                    rv_list.layoutManager = LinearLayoutManager(mContext)
                    // The adapter receives mResultList itself, so item in convert is the same
                    // object the confirm filter reads later.
                    val adapter = object :
                        BaseQuickAdapter<GroupCouponBean, BaseViewHolder>(R.layout.lay_group_coupon_item,
                            mResultList) {
                        override fun convert(helper: BaseViewHolder, item: GroupCouponBean) {
                            val tv_dishes_num = helper.getView<TextView>(R.id.tv_dishes_num)
                            val iv_sub_dishes = helper.getView<ImageView>(R.id.iv_sub_dishes)
                            val iv_add_dishes = helper.getView<ImageView>(R.id.iv_add_dishes)
                            helper.setText(R.id.tv_name, item.name)
                            // A positive count shows the number and the minus button. Zero or less
                            // hides both with INVISIBLE, which keeps their space so the row layout
                            // doesn't shift, and resets the text to 0.
                            if (item.count > 0) {
                                tv_dishes_num.visibility = View.VISIBLE
                                iv_sub_dishes.visibility = View.VISIBLE
                                tv_dishes_num.text = item.count.toString()
                            } else {
                                tv_dishes_num.visibility = View.INVISIBLE
                                iv_sub_dishes.visibility = View.INVISIBLE
                                tv_dishes_num.text = "0"
                            }
                            iv_sub_dishes.setOnClickListener {
                                // The current value is read from the label text, not from
                                // item.count; a blank label counts as 0.
                                var sub =
                                    if (tv_dishes_num.text.toString().isBlank()) 0 else tv_dishes_num.text.toString()
                                        .toInt()
                                // Decrementing from 1 gives 0, which takes the else branch and
                                // hides the counter; for example, label "3" becomes 2 and
                                // item.count is set to 2.
                                sub--
                                if (sub > 0) {
                                    tv_dishes_num.visibility = View.VISIBLE
                                    iv_sub_dishes.visibility = View.VISIBLE
                                    tv_dishes_num.text = sub.toString()
                                    item.count = sub
                                } else {
                                    tv_dishes_num.visibility = View.INVISIBLE
                                    iv_sub_dishes.visibility = View.INVISIBLE
                                    tv_dishes_num.text = "0"
                                    item.count = 0
                                }
                            }

                            iv_add_dishes.setOnClickListener {
                                var add =
                                    if (tv_dishes_num.text.toString().isBlank()) 0 else tv_dishes_num.text.toString()
                                        .toInt()
                                add++
                                if (item.limitCount > 0 && add > item.limitCount) {
                                    BaseToast.getInstance(mContext,
                                        "最大选择数为${item.limitCount}").show()
                                    return@setOnClickListener
                                }
                                // The value read is at least 0 for a blank or zero label, so add
                                // here is normally 1 or more; the else branch mirrors the minus
                                // handler.
                                if (add > 0) {
                                    tv_dishes_num.visibility = View.VISIBLE
                                    iv_sub_dishes.visibility = View.VISIBLE
                                    tv_dishes_num.text = add.toString()
                                    item.count = add
                                } else {
                                    tv_dishes_num.visibility = View.INVISIBLE
                                    iv_sub_dishes.visibility = View.INVISIBLE
                                    tv_dishes_num.text = "0"
                                    item.count = 0
                                }
                            }
                        }
                    }
                    rv_list.adapter = adapter
                    // Closing drops the selection without calling callBack; the counts stay only
                    // on mResultList.
                    iv_close.setOnClickListener {
                        dialog.cancel()
                    }
                    tv_sure.setOnClickListener {
                        // Only rows with a count above zero become requests, each built as
                        // GroupCouponRequest(count, id) in list order.
                        val newList = mResultList.filter { it.count > 0 }
                        val resultList = ArrayList<GroupCouponRequest>()
                        newList.forEach {
                            resultList.add(GroupCouponRequest(it.count, it.id))
                        }
                        // If nothing is selected, a toast asks for a choice and the dialog stays
                        // open.
                        if (resultList.isEmpty()) {
                            BaseToast.getInstance(mContext, "请选择团购券").show()
                        } else {
                            // callBack runs before the dialog is cancelled.
                            callBack.invoke(resultList)
                            dialog.cancel()
                        }

                    }
                }
            }).animDuration(500).gravity(Gravity.BOTTOM).animEnable(true).cancelableOutside(true)
            .padding(0).display()
    }
}
