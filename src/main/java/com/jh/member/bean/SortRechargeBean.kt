package com.jh.member.bean

/**
 * A stored-value amount's place in the sort order: a higher sort comes first.
 */
data class SortRechargeBean(
    val id: String,
    val sort: Int
)
