/*
 * Describes one form field whose properties are all mutable and defaulted, so an instance can be
 * created with no arguments and filled in later.
 */
package com.jh.live.models

/**
 * Equality, hashCode and copy cover all ten properties.
 */
data class StoreMode(
    var modelCode: String = "",
    var modelName: String = "",
    var modelTitle: String = "",
    var modelType: Int = 0,
    var modelMust:Int = 0,//是否必填项
    var modelSort:Int = 0,//'排列先后顺序（数字越小排在越前面)'
    var modelTip:String = "",//输入文本框内容
    var modelValue:String = "",//修改后内容
    var isVisibleLine:Boolean = true,//是否显示分割线
    var isCertHandle:Boolean = false//是否证件处理
)
