/*
 * Pairs a description string with an integer state code as one immutable value.
 */
package com.jh.smartecommproductdetailscomponent.bean

data class ProCommentStateBean(
    val strDes: String,
    val state: Int
)
