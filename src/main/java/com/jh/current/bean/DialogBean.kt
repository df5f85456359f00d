package com.jh.current.bean

/**
 * 加载弹窗的状态：是否显示及提示文字
 */
data class DialogBean(var isShow: Boolean = false, var msg: String? = null)
