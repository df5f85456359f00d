/*
 * Pairs a mutable selection flag with an integer position index.
 */
package com.jh.governmentHotline.data

data class SelectModel(
        var isSelect : Boolean,
        var position : Int
)
