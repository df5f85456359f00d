/*
 * Groups what a generated row needs: its config item, its content and its check result, whose
 * errMsg starts empty. ViewDataTransmit carries a code-tagged value between rows.
 */
package com.jh.einfo.autogenerate.bean

/**
 * 一个自动生成控件的数据：配置项、内容与校验结果
 */
data class ViewData(
    var viewDataItem: StoreMode,
    var viewDataItemContent: ViewItemContent,
    var itemResult: ItemResult = ItemResult()
)

class ViewItemContent

data class ItemResult(var errMsg: String = "")

/**
 * 控件之间传递的数据，code 表示种类
 */
class ViewDataTransmit(val code: Int, val value: Any?, val content: String? = null)

/**
 * 证照图片项的值：key 为 "1" 时只显示证照项，url 为图片地址
 */
data class MapData(var key: String? = null, var url: String? = null)
