/*
 * Mutable key/value pair with an Int check field, and no data-class equality.
 */
package com.jh.live.models

class ComboModel(
    var check: Int,
    var key: String,
    var value: String
)
