package com.jh.orgManage.bean

/**
 * ReadCount is a String; sorting it as text puts "9" after "10".
 */
data class ModelD(
    val ContentId:String,
    val ContentName:String,
    val ReadCount:String
)
