/*
 * Models the staff list reply: the same status fields as RewardRes, with Content parsed by Gson
 * into a java.util.ArrayList of Staff entries.
 */
package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class StaffRes(
        @SerializedName("Message") var message: String,
        @SerializedName("Code") var code: String,
        @SerializedName("Detail") var detail: String,
        @SerializedName("Data") var data: String,
        @SerializedName("IsSuccess") var isSuccess: Boolean,
        @SerializedName("Content") var content: ArrayList<Staff>
)
