/*
 * Holds one store record whose isSelect flag, unlike its other fields, can be changed in place.
 */
package com.jh.live.demostoremanager.bean

data class StreetStoreData(
    val Address: String,
    val OperatetypeId: String,
    val Status: String,
    val StoreId: String,
    val StoreName: String,
    var isSelect : Boolean
)
