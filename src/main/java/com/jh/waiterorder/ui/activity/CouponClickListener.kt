/*
 * Opens the coupon-selection screen for the order, but first makes sure a member is attached. With
 * no memberUserId it shows CheckUserInfoDialog, copies the returned phone, name and id into
 * orderDetailsBean, rebuilds the user-info area and only then launches the screen. Both paths
 * launch through mResultLauncher, so the activity receives the result, and both pass orderId,
 * shopId, phoneNumber and name extras.
 */
package com.jh.waiterorder.ui.activity

import android.content.Intent
import android.view.View
import com.jh.view.CheckUserInfoDialog

 internal class CouponClickListener(private val activity: SmartSettleAccountActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        // A null bean and a blank id both count as no member, because isNullOrBlank is true for
        // the null that the safe call yields.
        if (activity.orderDetailsBean?.memberUserId.isNullOrBlank()) {
            CheckUserInfoDialog(activity,activity.shopId,activity.orderId){
                activity.orderDetailsBean?.memberMobile = it.phoneNubmer
                activity.orderDetailsBean?.memberUserName = it.name
                activity.orderDetailsBean?.memberUserId = it.id
                // The old views are removed first so the container holds only the newly built
                // user-info view.
                activity.binding.llUserInfo.removeAllViews()
                activity.binding.llUserInfo.addView(activity.setUserInfoView(it))
                activity.mResultLauncher.launch(Intent(activity,
                    SmartSettleAccountCouponActivityActivity::class.java).apply {
                    putExtra("orderId",activity.orderId)
                    putExtra("shopId",activity.shopId)
                    putExtra("phoneNumber",it.phoneNubmer)
                    putExtra("name",it.name)
                })
            }
        } else{
            // With a member already known, the extras come from the stored bean.
            activity.mResultLauncher.launch(Intent(activity,
                SmartSettleAccountCouponActivityActivity::class.java).apply {
                putExtra("orderId",activity.orderId)
                putExtra("shopId",activity.shopId)
                putExtra("phoneNumber",activity.orderDetailsBean?.memberMobile)
                putExtra("name",activity.orderDetailsBean?.memberUserName)
            })
        }
    }
}
