package com.jh.governmentHotline.data

/**
 * Name is fixed at construction; only selected can change in place.
 */
data class DataBean(
        val Name: String,
        var selected: Boolean
)
