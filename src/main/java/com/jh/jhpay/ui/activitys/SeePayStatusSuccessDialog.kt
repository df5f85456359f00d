/*
 * On finishing, broadcasts order-closed, order-detail and settle-account events for the paying
 * activity's orderId and may open an order-meal screen chosen by pathSource. It then finishes
 * every open instance of the two pay-code activities, so the whole payment flow is closed.
 */
package com.jh.jhpay.ui.activitys

import android.app.Activity
import android.content.Context
import com.jh.callback.PublicActivityLifeCycleCallback
import com.jh.component.getImpl.ImplerControl
import com.jh.eventControler.EventControler
import com.jh.jhpay.view.PayStatusTipDialog
import com.jh.ordermealinterface.contstants.OrderMealContstants
import com.jh.ordermealinterface.interfaces.IOpenOrderMealInterface
import com.jh.qgp.dto.OrderOperation
import com.jh.qgp.event.EventBusOrderDetailsBean
import com.jh.qgp.event.EventBusOrderListRefreshBean
import com.jh.qgp.event.EventBusSettleAccountBean

/**
 * All order data comes from callback.activity; the other constructor arguments are passed through
 * unchanged to PayStatusTipDialog.
 */
class SeePayStatusSuccessDialog(private val callback: SeePayStatusCallback, context: Context, imgUrl: String, btnTitle: String, isPaySuccess: Boolean) :
    PayStatusTipDialog(context, imgUrl, btnTitle, isPaySuccess) {

    override fun finish() {
        //关单
        val mEventBusOrderList: EventBusOrderListRefreshBean =
            EventBusOrderListRefreshBean(OrderOperation.CLOSE_ACCOUNT,callback.activity.orderId)
        // The three events are posted before any navigation and for every pathSource value.
        EventControler.getDefault().post(mEventBusOrderList)
        val mEventBusOrderDetails: EventBusOrderDetailsBean = EventBusOrderDetailsBean(callback.activity.orderId)
        EventControler.getDefault().post(mEventBusOrderDetails)
        val mEventBusSettleAccountBean: EventBusSettleAccountBean =
            EventBusSettleAccountBean(callback.activity.orderId)
        EventControler.getDefault().post(mEventBusSettleAccountBean)
        //跳转点餐
        val iOpenOrderMealInterface: IOpenOrderMealInterface = ImplerControl.getInstance()
            .getImpl(
                OrderMealContstants.ORDER_MEAL_COMPONENT_NAME,
                "IOpenOrderMealInterface",
                null
            ) as IOpenOrderMealInterface

        //是否跳转桌台页面
        if ("TableListActivity".equals(callback.activity.pathSource)) {
            // Only these two pathSource values open a screen; any other value skips navigation and
            // only closes the pay activities.
            iOpenOrderMealInterface.openSingleWaiterOrderTableActivity(callback.activity)
        } else if ("HaveMealPeopleNumActivity".equals(callback.activity.pathSource)) {
            iOpenOrderMealInterface.openSingleHaveMealPeopleNumActivity(
                callback.activity,
                "00000000-0000-0000-0000-000000000000",
                "",
                false
            )
        }
        // The matching activities are finished in a second loop, so the collection returned by
        // getCreateActivitys is not iterated while activities are being finished.
        val activities =
            PublicActivityLifeCycleCallback.getCreateActivitys()
        val activitys: MutableCollection<Activity> = ArrayList()
        //关闭收款码支付相关界面
        for (activity in activities) {
            // Matching is by fully qualified class-name text, so renaming or moving either class
            // makes this comparison fail without an error.
            if ("com.jh.jhpay.ui.activitys.PayCodeScanModeInfoActivity".equals(activity.javaClass.getName())
                || "com.jh.jhpay.ui.activitys.PayCodeScanInfoActivity".equals(activity.javaClass.getName())
            ) activitys.add(activity)
        }
        for (mActivity in activitys) {
            mActivity.finish()
        }
    }
}
