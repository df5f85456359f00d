/*
 * Holds one product entry for display, with prices kept as strings, stock and minimum order
 * quantity as ints, and discount tags.
 */
package com.jh.smartecommshopcomponent.bean

import com.jh.qgp.dto.DiscountTagsBean

/**
 * The isMultiSku and disableCar flags are plain booleans carried with the product.
 */
data class Item(
    val discountPrice: String,
    val discountPriceName: String,
    val id: String,
    val isMultiSku: Boolean,
    val marketPrice: String,
    val marketPriceName: String,
    val miniOrderQuantity: Int,
    val name: String,
    val picture: String,
    val price: String,
    val stock: Int,
    val discountTags: List<DiscountTagsBean>,
    val couponPrice: String,
    val couponRemainPrice: String,
    val exchangePrice:String,
    val disableCar: Boolean

)
