/*
 * Callback through which a view receives product categories, possibly null or containing nulls.
 */
package com.jh.smartecommshopcomponent.mvp.iview

import com.jh.basic.IView
import com.jh.smartecommshopcomponent.bean.SmartECommShopProClassifyBean

interface ISmartECommShopClassifyView : IView {

    fun handleClassify(mSmartECommShopProClassifyBean: List<SmartECommShopProClassifyBean?>?)
}
