package com.jh.live.models

/**
 * Device self-check result. The Is*OK status fields are Int, not Boolean.
 */
data class SelfCheckRes(
    val CheckTime: String,//检测时间
    val EquipmentType: Int,
    val IsHeartbeatOK: Int,//心跳信号
    val IsInternetOK: Int,//网络链接
    val IsMqttOK: Int,
    val IsP2POK: Int,//	p2p服务
    val IsPowerOK: Int,//电 源 模 块
    val IsRtmpOK: Int,//流媒体服务
    val IsStorageOK: Int,//存储模块
    val RTSPValue: Int,
    val VideoFormat: String
)
