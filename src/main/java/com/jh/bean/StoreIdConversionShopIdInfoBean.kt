/*
 * Holds one shop identifier string in an immutable data class, compared by value.
 */
package com.jh.bean

data class StoreIdConversionShopIdInfoBean(
    val shopId: String
)
