/*
 * Employee record that travels through Android Parcels: writeToParcel writes the eight strings and
 * then the selection flag, and Creator reads them back in that same order to rebuild the object.
 */
package com.jh.wmenucompoent.org.model

import android.os.Parcel
import android.os.Parcelable

data class EmployeeInfo(
    var Id : String,
    var Name : String,
    var SubTime : String,
    var LoginAccount :String,
    var HeaderIcon : String,
    var UserId : String,
    var DepartmentId : String,
    var DepartmentName : String,
    var isSelect : Boolean,
) : Parcelable {

    override fun toString(): String {
        return "EmployeeInfo(Id='$Id', Name='$Name', SubTime='$SubTime', LoginAccount='$LoginAccount', " +
                "HeaderIcon='$HeaderIcon', UserId='$UserId', DepartmentId='$DepartmentId', " +
                "DepartmentName='$DepartmentName', isSelect=$isSelect)"
    }

    /**
     * Field order here must match the readString order in Creator.createFromParcel, because Parcel
     * values are read back by position, not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Id)
        parcel.writeString(Name)
        parcel.writeString(SubTime)
        parcel.writeString(LoginAccount)
        parcel.writeString(HeaderIcon)
        parcel.writeString(UserId)
        parcel.writeString(DepartmentId)
        parcel.writeString (DepartmentName)
        // The flag is stored as 1 or 0 and decoded as true for any nonzero int.
        parcel.writeInt(if (isSelect)1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EmployeeInfo> {
        override fun createFromParcel(parcel: Parcel): EmployeeInfo {
            return EmployeeInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EmployeeInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeInfo> = Creator()
    }

}
