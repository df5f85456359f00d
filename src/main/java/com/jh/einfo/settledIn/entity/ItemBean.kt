/*
 * Serializable pair of a string value and an integer type, both set from the constructor.
 */
package com.jh.einfo.settledIn.entity

import java.io.Serializable

class ItemBean(value: String, type: Int) : Serializable {
    var value = ""
    var type = 1

    init {
        this.type = type
        this.value = value
    }
}
