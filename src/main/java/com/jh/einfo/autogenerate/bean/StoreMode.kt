package com.jh.einfo.autogenerate.bean

/**
 * 门店信息的一项配置：code、名称、类型、是否必填、提示与值
 */
data class StoreMode(
    var modelCode: String = "",
    var modelName: String = "",
    var modelType: Int = 0,
    var modelMust: Int = 0,//是否必填项
    var modelTip: String = "",
    var modelValue: String = "",
    var visibleLine: Boolean = true//是否显示分割线
)
