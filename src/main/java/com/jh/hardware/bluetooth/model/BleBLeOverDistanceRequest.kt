/*
 * Holds four immutable string identifiers; as a plain class, its equality is by identity.
 */
package com.jh.hardware.bluetooth.model

class BleBLeOverDistanceRequest(
    val AppId: String,
    val CarId: String,
    val StoreId: String,
    val UserId: String
)
