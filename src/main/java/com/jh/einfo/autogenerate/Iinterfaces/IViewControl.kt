/*
 * Builds the rows from a StoreInfoModel for a lifecycle owner, filters them by type into a
 * LinearLayout, and rebuilds them all.
 */
package com.jh.einfo.autogenerate.Iinterfaces

import android.content.Context
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.jh.einfo.autogenerate.viewmodel.StoreInfoModel

/**
 * 按配置生成、筛选与重建门店信息控件
 */
interface IViewControl {
    fun toGeneraterView(context: Context, owner: LifecycleOwner, viewmodel: StoreInfoModel)
    fun handlerItemView(type: Int, vg: LinearLayout)
    fun reSumeView()
}
