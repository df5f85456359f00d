package com.jh.orgManage.bean

import java.io.Serializable

/**
 * SubList nests child Subs recursively; isCheck is mutable yet still part of equals and hashCode.
 */
data class Sub(
    val Code: String?,
    val EBCOrganizationId: String?,
    var Id: String?,
    val IsEnable: Boolean,
    val Level: Int,
    val ModifiedId: String?,
    val ModifiedOn: String?,
    var Name: String?,
    val ParentId: String?,
    val SortNum: Int,
    val SubId: String?,
    val SubList: ArrayList<Sub>,
    val SubTime: String?,
    var isCheck:Boolean
):Serializable
