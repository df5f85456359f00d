package com.jaltatia.smbdeveplatsdk.constant

/** Stands in for the camera SDK's talk mode. */
enum class TalkMode(val value: Int) { FullDuplex(0), HalfDuplex(1) }
