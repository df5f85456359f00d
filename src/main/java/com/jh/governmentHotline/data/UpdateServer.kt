/*
 * Holds a single mutable flag, isUpdate, in a data class.
 */
package com.jh.governmentHotline.data

data class UpdateServer(
    var isUpdate: Boolean
)
