/*
 * Pairs a display name with an integer type. DemoFunAdapter shows only the name.
 */
package com.jh.live.demostoremanager.bean

data class DemoFunBean (
    val name:String,//名称
    val type:Int,//类型
)
