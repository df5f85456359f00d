/*
 * Groups integer counts for several comment categories with a total count and a Double score.
 */
package com.jh.smartecommproductdetailscomponent.bean

data class SmartECommProCommentStateBean(
    val appendCount: Int,
    val badCount: Int,
    val goodCount: Int,
    val hasImgCount: Int,
    val mediumCount: Int,
    val score: Double,
    val totalCount: Int
)
