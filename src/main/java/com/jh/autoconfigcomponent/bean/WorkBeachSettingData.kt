/*
 * Holds one section entry of a work bench setting. It can travel in a Bundle either way:
 * Parcelable writes its fields to a Parcel and the secondary constructor reads them back, and
 * Serializable is also implemented.
 */
package com.jh.autoconfigcomponent.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class WorkBeachSettingData(
    val fwSId: String?,
    val fwId: String?,
    val sCode: String?,
    val sId: String?,
    val sName: String?,
    val sectionOrder: Float
):Parcelable, Serializable {

    /**
     * Reads must match writeToParcel's order exactly: five nullable strings, then the float.
     * Reordering either side would shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fwSId)
        parcel.writeString(fwId)
        parcel.writeString(sCode)
        parcel.writeString(sId)
        parcel.writeString(sName)
        parcel.writeFloat(sectionOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through the static field named CREATOR, so this
     * companion keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<WorkBeachSettingData> {
        override fun createFromParcel(parcel: Parcel): WorkBeachSettingData {
            return WorkBeachSettingData(parcel)
        }

        override fun newArray(size: Int): Array<WorkBeachSettingData?> {
            return arrayOfNulls(size)
        }
    }
}
