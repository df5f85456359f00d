/*
 * Holds one discovered device's nickname, make, IP and MAC address, and writes them to a Parcel as
 * four strings that CREATOR reads back in the same order.
 */
package com.pelmedor.detectnetwork.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 本地网络的信息
 */
data class LocalNetwork(
    val deviceNick: String,
    val deviceMake: String,
    val deviceIp: String,
    val macAddress: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceNick)
        parcel.writeString(deviceMake)
        parcel.writeString(deviceIp)
        parcel.writeString(macAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalNetwork> {
            override fun createFromParcel(parcel: Parcel): LocalNetwork {
                // Arguments follow writeToParcel's order; !! throws if a slot holds a null string,
                // which writeToParcel never writes because all fields are non-null.
                return LocalNetwork(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LocalNetwork?> {
                return arrayOfNulls(size)
            }
        }
    }
}
