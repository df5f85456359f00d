/*
 * Models a reward reply envelope: Message, Code, Detail, Data and IsSuccess status fields, with
 * the reward payload under Content as a RewardBean.
 */
package com.jh.governmentHotline.data

import com.google.gson.annotations.SerializedName

data class RewardRes (
        @SerializedName("Message") var message: String,
        @SerializedName("Code") var code: String,
        @SerializedName("Detail") var detail: String,
        @SerializedName("Data") var data: String,
        @SerializedName("IsSuccess") var isSuccess: Boolean,
        @SerializedName("Content") var content: RewardBean
)
