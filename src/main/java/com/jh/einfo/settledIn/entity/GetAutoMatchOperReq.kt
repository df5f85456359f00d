/*
 * Serializable request payload holding an app id, an operation id, the checked operations and
 * their chosen items.
 */
package com.jh.einfo.settledIn.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * @Description: 获取能力等级
 */
class GetAutoMatchOperReq(
    appId: String,
    operId: String,
    operList: ArrayList<OperationBean>,
    items: ArrayList<ItemBean>
) : Serializable {
    var appId = ""
    var operId = ""
    lateinit var operList//已勾选业务
            : ArrayList<OperationBean>
    lateinit var items//已选的业务对应项目
            : ArrayList<ItemBean>

    /**
     * Constructor arguments are copied here, so the lateinit lists are always set after
     * construction.
     */
    init {
        this.appId = appId
        this.operId = operId
        this.operList = operList
        this.items = items
    }
}
