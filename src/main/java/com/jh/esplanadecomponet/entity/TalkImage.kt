package com.jh.esplanadecomponet.entity

/**
 * All three strings are non-null, so every value must be supplied.
 */
data class TalkImage(
        var ImgUrl:String,
        var ImgDesc:String,
        var Cover:String
        ) {

}
