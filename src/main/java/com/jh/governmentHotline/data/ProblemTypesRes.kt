package com.jh.governmentHotline.data

import java.util.ArrayList

/**
 * Content is a mutable java.util.ArrayList, so any holder can change the returned items.
 */
data class ProblemTypesRes(
    var Message: String,//错误信息
    var Code: String,//错误代码
    var Detail: String,//细节
    var Data: String,

    var IsSuccess: Boolean,//是否成功
    var Content: ArrayList<String>//返回内容
)
