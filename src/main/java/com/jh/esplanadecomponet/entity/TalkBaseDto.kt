package com.jh.esplanadecomponet.entity

import com.google.gson.annotations.SerializedName

/**
 *描述： 数据基类
 */
data class TalkBaseDto (
        @SerializedName("Content") var content:String,
        @SerializedName("Message") var message:String,
        @SerializedName("IsSuccess") var isSuccess:Boolean
        )
