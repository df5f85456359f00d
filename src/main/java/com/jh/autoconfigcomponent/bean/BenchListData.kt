/*
 * Holds one bench entry: three nullable identifiers and an integer sort position.
 */
package com.jh.autoconfigcomponent.bean

data class BenchListData(
    val fwSId: String?,
    val fwId: String?,
    val sId: String?,
    val sort: Int
)
