/*
 * Gson maps one image's JSON keys ImgUrl, ImgDesc and Cover onto these three mutable strings.
 */
package com.jh.esplanadecomponet.entity

import com.google.gson.annotations.SerializedName

data class TalkImage(
        @SerializedName("ImgUrl") var imgUrl:String,
        @SerializedName("ImgDesc") var imgDesc:String,
        @SerializedName("Cover") var cover:String
        ) {

}
