package com.jh.orgManage.bean

/**
 * EffectiveDuration is a String; sorting it as text puts "9" after "10".
 */
data class ModelC(
    val ContentId:String,
    val ContentName:String,
    val EffectiveDuration:String
)
