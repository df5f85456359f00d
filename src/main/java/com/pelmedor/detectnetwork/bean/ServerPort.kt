/*
 * Describes one endpoint (domain, port, protocol) plus a mutable integer connectState, made
 * Parcelable by @Parcelize-generated code.
 */
package com.pelmedor.detectnetwork.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ServerPort(
    var Domain: String = "",
    var Port: Int = 0,
    var Protocol: String = "",
    var connectState: Int = 0
) : Parcelable
