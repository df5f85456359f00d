/*
 * Three levels of store type that can travel as Parcelable through @Parcelize. A type holds
 * first-level classes, each with second-level classes whose check of 1 marks them chosen, and tabs
 * holds names for display.
 */
package com.jh.einfo.autogenerate.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 门店类型：一级分类下有二级分类，check 为 1 的二级分类是已选的，tabs 是它们的名称
 */
@Parcelize
data class StoreTypeBean(
    var id: String = "",
    var value: String = "",
    var oneclasslist: MutableList<OneClass> = mutableListOf(),
    var tabs: MutableList<String>? = null
) : Parcelable {

    @Parcelize
    data class OneClass(
        var id: String = "",
        var value: String = "",
        var twoclasslist: MutableList<TwoClass> = mutableListOf()
    ) : Parcelable

    @Parcelize
    data class TwoClass(
        var id: String = "",
        var value: String = "",
        var check: Int = 0
    ) : Parcelable
}
