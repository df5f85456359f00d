/*
 * A page hosting generated rows adds, removes and clears them, and takes re-layout requests.
 */
package com.jh.einfo.autogenerate.Iinterfaces

import com.jh.einfo.autogenerate.decorateView.BaseView

/**
 * 承载自动生成控件的页面
 */
interface IStoreInfoView : IStoreViewInteractive {
    fun addItemView(view: BaseView)
    fun removeItemView(view: BaseView)
    fun removeAllView()
}
