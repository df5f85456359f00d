/*
 * Carries one network quality result, five float measurements plus an IP text, and flattens it to
 * a Parcel that the CREATOR companion rebuilds field by field.
 */
package com.pelmedor.detectnetwork.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 网络质量的检测结果
 */
data class Network(
        var uploadMbps: Float = 0f,
        var downloadMbps: Float = 0f,
        var networkDelay: Float = 0f,
        var networkShake: Float = 0f,
        var networkLost: Float = 0f,
        var ipInfo: String = ""
) : Parcelable {

    /**
     * The five floats are written before the string; createFromParcel reads them by position, so
     * reordering either side shifts every value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(uploadMbps)
        parcel.writeFloat(downloadMbps)
        parcel.writeFloat(networkDelay)
        parcel.writeFloat(networkShake)
        parcel.writeFloat(networkLost)
        parcel.writeString(ipInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR lets NetworkBeam call Network.createFromParcel directly.
     */
    companion object CREATOR : Parcelable.Creator<Network> {
        override fun createFromParcel(parcel: Parcel): Network {
            return Network(
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Network?> {
            return arrayOfNulls(size)
        }
    }

}
