/*
 * Declares the requests behind the risk point list: the totals, the three choice lists and a page
 * of points. Each request takes the screen as a weak reference, and the page request takes its
 * state, index and size as strings.
 */
package com.jh.amapcomponent.risk_point.presenter

import java.lang.ref.WeakReference

/**
 * The requests of the risk point list.
 */
interface IRiskPointPresenter {
    fun getStatisticalData(view: WeakReference<IRiskPointView>)
    fun getRiskPointChooseItem1(view: WeakReference<IRiskPointView>, onlyGetData: Boolean)
    fun getRiskPointBChooseItem2(storeName: String?, view: WeakReference<IRiskPointView>)
    fun getRiskPointChooseItem3(view: WeakReference<IRiskPointView>)
    fun getRiskPointListData(state: String, pageIndex: String, pageSize: String, view: WeakReference<IRiskPointView>)
}
