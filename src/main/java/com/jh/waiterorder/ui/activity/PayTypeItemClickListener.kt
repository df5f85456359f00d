/*
 * Handles a tap on a payment-type row. It refuses when nothing is left to pay, records the chosen
 * type on the activity, then branches on the row's id string. Some ids post the whole remaining
 * amount at once through the view model, others ask for an amount in SmartSetPriceDialog, attach a
 * member before a card-value request, or open HangAccountActivity. All state lives on the
 * SmartSettleAccountActivity reached through the observer, whose orderDetailsBean must be loaded
 * before a click because several branches use it with !!.
 */
package com.jh.waiterorder.ui.activity

import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jh.view.CheckUserInfoDialog
import com.jh.view.SmartSetPriceDialog
import com.jh.waiterorder.bean.PayData
import com.jh.waiterorder.bean.PayTypeBean

class PayTypeItemClickListener<T>(private val observer: PayTypeObserver<T>, private val payTypeBean: PayTypeBean): BaseQuickAdapter.OnItemClickListener{
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // orderDetailsBean!! throws if the details are absent; a realAmount of zero or less means
        // nothing is owed, so only a toast is shown.
        val doubleValue = observer.activity.orderDetailsBean!!.realAmount
        if (doubleValue <= 0) {
            Toast.makeText(observer.activity, "该订单已经支付了~", Toast.LENGTH_SHORT).show()
            return
        }
        // The cast relies on PayTypeObserver building the adapter from PayTypeBean data of PayData
        // rows.
        val data = adapter.data[position] as PayData
        // Stored before branching, so it is set even if a later dialog is dismissed.
        observer.activity.paymentTypeId = data.id
        when (data.id) {
            "00000000-0000-0000-0000-000000000001" -> {
                // Total and remaining amounts fall back to 0.0 when details are missing; the
                // callback receives the entered text.
                SmartSetPriceDialog(
                    observer.activity,
                    2,
                    observer.activity.orderDetailsBean?.totalAmount ?: 0.0,
                    observer.activity.orderDetailsBean?.realAmount ?: 0.0,
                    0.0,
                    null
                ) {
                    if (!it.isNullOrBlank()) {
                        observer.activity.mViewModel.reqAddPayTypeNet(
                            observer.activity,
                            observer.activity.orderId,
                            observer.activity.shopId,
                            it.toDouble(),
                            data.id
                        )
                    }
                }
            }
            "00000000-0000-0000-0000-000000000002" -> {
                if (observer.activity.orderDetailsBean != null) {
                    // Sets payMode, then asks to add the full remaining realAmount under this
                    // type, passing false, which the dialog branches leave out.
                    observer.activity.payMode = 100
                    observer.activity.mViewModel.reqAddPayTypeNet(
                        observer.activity,
                        observer.activity.orderId,
                        observer.activity.shopId,
                        observer.activity.orderDetailsBean!!.realAmount.toDouble(),
                        data.id,
                        false
                    )
                }
            }
            "00000000-0000-0000-0000-000000000003" -> {
                if (observer.activity.orderDetailsBean != null) {
                    observer.activity.payMode = 63
                    observer.activity.mViewModel.reqAddPayTypeNet(
                        observer.activity,
                        observer.activity.orderId,
                        observer.activity.shopId,
                        observer.activity.orderDetailsBean!!.realAmount.toDouble(),
                        data.id,
                        false
                    )
                }
            }
            "00000000-0000-0000-0000-000000000004" -> {//储值
                // With no member on the order, CheckUserInfoDialog chooses one first; its callback
                // copies phone, name and id onto the order details, swaps the user info view, then
                // requests the card value.
                if (observer.activity.orderDetailsBean?.memberUserId.isNullOrBlank()) {
                    CheckUserInfoDialog(
                        observer.activity,
                        observer.activity.shopId,
                        observer.activity.orderId,
                        false
                    ) {
                        observer.activity.orderDetailsBean?.memberMobile =
                            it.phoneNubmer
                        observer.activity.orderDetailsBean?.memberUserName =
                            it.name
                        observer.activity.orderDetailsBean?.memberUserId =
                            it.id
                        // Clearing first keeps only one member view in llUserInfo.
                        observer.activity.binding.llUserInfo.removeAllViews()
                        observer.activity.binding.llUserInfo.addView(
                            observer.activity.setUserInfoView(
                                it
                            )
                        )
                        // memberUserId was just assigned, so this request carries the newly chosen
                        // member.
                        observer.activity.mViewModel.reqGetCardValue(
                            observer.activity,
                            observer.activity.orderId,
                            data.id,
                            observer.activity.orderDetailsBean?.memberUserId,
                            observer.activity.shopId,
                            observer.activity.orderDetailsBean!!.totalAmount,
                            observer.activity.orderDetailsBean!!.realAmount
                        )
                    }
                } else {
                    // A member is already attached, so the card value is requested directly.
                    observer.activity.mViewModel.reqGetCardValue(
                        observer.activity,
                        observer.activity.orderId,
                        data.id,
                        observer.activity.orderDetailsBean?.memberUserId,
                        observer.activity.shopId,
                        observer.activity.orderDetailsBean!!.totalAmount,
                        observer.activity.orderDetailsBean!!.realAmount
                    )
                }
            }
            "00000000-0000-0000-0000-000000000005" -> {
            }
            "00000000-0000-0000-0000-000000000007" -> {//挂账
                // Passes order id, type id, remaining amount and shop id to HangAccountActivity
                // instead of posting a payment here.
                HangAccountActivity.openHangAccountActivity(observer.activity,observer.activity.orderId,data.id,observer.activity.orderDetailsBean!!.realAmount,observer.activity.shopId)
            }
            else -> {
                // Other ids ask for an amount in a dialog labelled with the type's name, then post
                // it as in the first branch.
                SmartSetPriceDialog(
                    observer.activity,
                    -1,
                    observer.activity.orderDetailsBean?.totalAmount ?: 0.0,
                    observer.activity.orderDetailsBean?.realAmount ?: 0.0,
                    0.0,
                    data.name
                ) {
                    if (!it.isNullOrBlank()) {
                        observer.activity.mViewModel.reqAddPayTypeNet(
                            observer.activity,
                            observer.activity.orderId,
                            observer.activity.shopId,
                            it.toDouble(),
                            data.id
                        )
                    }
                }
            }
        }
    }
}
