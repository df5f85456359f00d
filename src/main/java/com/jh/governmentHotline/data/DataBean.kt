/*
 * Pairs a name read from the "Name" key with a mutable selection flag.
 */
package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

data class DataBean(
        @SerializedName("Name") val name: String,
        var selected: Boolean
)
