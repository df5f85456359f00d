/*
 * Adds LiveData syncing between views: construction subscribes to mTransmitData, and every emitted
 * ViewDataTransmit goes to the subclass's notityData.
 */
package com.jh.einfo.autogenerate.decorateView

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.jh.einfo.autogenerate.Iinterfaces.IStoreViewInteractive
import com.jh.einfo.autogenerate.bean.ActivityParams
import com.jh.einfo.autogenerate.bean.ViewData
import com.jh.einfo.autogenerate.bean.ViewDataTransmit

abstract class TransmitView
constructor(
    context: Context,
    owner: LifecycleOwner?,
    data: ViewData,
    private val mTransmitData: LiveData<ViewDataTransmit>,
    activityParams: ActivityParams? = ActivityParams(),
    iStoreViewInteractive: IStoreViewInteractive? = null
) : BaseView(context, data, activityParams, iStoreViewInteractive) {


    // If owner is already started and the LiveData holds a value, observe can deliver it at once,
    // so notityData may run before subclass fields are initialized.
    init {
        // A null owner throws NullPointerException here, during construction.
        registerData(owner!!)
    }

    /**
     * 注册view之间数据同步
     */
    private fun registerData(owner: LifecycleOwner) {
        // The observer is active only while owner is at least STARTED and is removed when owner is
        // destroyed.
        mTransmitData.observe(owner, Observer { notityData(it) })
    }

    abstract fun notityData(data: ViewDataTransmit)


}
