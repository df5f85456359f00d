package com.jaltatia.smbdeveplatsdk.constant

/** Stands in for the camera SDK's stream resolution. */
enum class Resolution(val value: Int) { HD(0), SD(1) }
