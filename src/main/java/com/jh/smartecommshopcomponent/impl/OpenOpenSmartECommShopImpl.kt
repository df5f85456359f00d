/*
 * Implements IOpenSmartECommShop by passing the caller's context and shop id unchanged to
 * SmartECommShopActivity's static opener.
 */
package com.jh.smartecommshopcomponent.impl

import android.content.Context

import com.jh.smartecommshopcomponent.ui.activitys.SmartECommShopActivity
import com.jh.smartecommshopinterface.callback.IOpenSmartECommShop

class OpenOpenSmartECommShopImpl :IOpenSmartECommShop {
    override fun openSmartECommShopHome(mContext: Context, shopId: String) {
        SmartECommShopActivity.openSmartECommShopActivity(mContext,shopId)
    }
}
