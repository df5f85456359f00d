/*
 * Holds one node of an organization tree parsed by Gson; each node carries its children in
 * subList, so a whole hierarchy nests recursively.
 */
package com.jh.orgManage.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable covers the nested subList nodes too; isCheck has no SerializedName, so Gson matches
 * it by its Kotlin name.
 */
data class Sub(
    @SerializedName("Code") val code: String?,
    @SerializedName("EBCOrganizationId") val ebcOrganizationId: String?,
    @SerializedName("Id") var id: String?,
    @SerializedName("IsEnable") val isEnable: Boolean,
    @SerializedName("Level") val level: Int,
    @SerializedName("ModifiedId") val modifiedId: String?,
    @SerializedName("ModifiedOn") val modifiedOn: String?,
    @SerializedName("Name") var name: String?,
    @SerializedName("ParentId") val parentId: String?,
    @SerializedName("SortNum") val sortNum: Int,
    @SerializedName("SubId") val subId: String?,
    @SerializedName("SubList") val subList: ArrayList<Sub>,
    @SerializedName("SubTime") val subTime: String?,
    var isCheck:Boolean
):Serializable
