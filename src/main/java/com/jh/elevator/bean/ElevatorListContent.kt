/*
 * Data class for one elevator entry; OnlineState, RtmpUrl, playNow and helper are mutable.
 */
package com.jh.elevator.bean

data class ElevatorListContent(
    val DeviceName: String,
    val Id: String,
    var OnlineState:String,
    var RtmpUrl:String?="",
    var playNow:Boolean=false,
    var  helper: Any ?=null
)
