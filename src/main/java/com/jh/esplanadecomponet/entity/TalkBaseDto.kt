package com.jh.esplanadecomponet.entity

/**
 *描述： 数据基类
 */
data class TalkBaseDto (
        var Content:String,
        var Message:String,
        var IsSuccess:Boolean
        )
