/*
 * One section row parsed from the response; isCheck is mutable so its added state can change after
 * parsing.
 */
package com.jh.autoconfigcomponent.bean

data class AddWorkBeachData(
    val fwSId: String,
    val fwId: String,
    var isCheck: Int,
    val sCode: String,
    val sId: String,
    val sName: String,
    val sectionOrder: Float
)
