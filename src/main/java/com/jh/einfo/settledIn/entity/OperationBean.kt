/*
 * Serializable operation with a required id and a nullable name, both set from the constructor.
 */
package com.jh.einfo.settledIn.entity

import java.io.Serializable

class OperationBean(operId: String, operName: String?) : Serializable {
    var operName: String? = null
    var operId = ""

    init {
        this.operName = operName
        this.operId = operId
    }
}
