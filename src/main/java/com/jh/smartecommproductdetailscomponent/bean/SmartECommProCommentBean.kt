/*
 * Holds one comment record as an immutable value: original and appended text, picture lists, reply
 * texts, an integer score and display fields. Data-class equality compares all of these fields.
 */
package com.jh.smartecommproductdetailscomponent.bean

data class SmartECommProCommentBean(
    val anonymous: Boolean,
    val appendContent: String,
    val appendPictures: List<String>,
    val appendReplyContent: String,
    val appendTime: String,
    val content: String,
    val icon: String,
    val pictures: List<String>,
    val replyContent: String,
    val score: Int,
    val showTime: String,
    val skuNames: List<String>,
    val userName: String,
    val appendElapseDays: Int
)
