package com.jh.governmentHotline.data

//公用返回结果
data class CommonRes(
        var Message: String,
        var Code: String,
        var Detail: String,
        var Data: String,
        var IsSuccess: Boolean
)
