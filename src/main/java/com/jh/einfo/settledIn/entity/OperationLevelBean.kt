/*
 * Serializable record pairing a name and an id with a float percent, all set by its only
 * constructor.
 */
package com.jh.einfo.settledIn.entity

import java.io.Serializable

/**
 * @Description: 操作等级bean
 */
class OperationLevelBean : Serializable {
    var Name = ""
    var Id = ""
    var Percent = 0f

    constructor(name: String, id: String, percent: Float) {
        Name = name
        Id = id
        Percent = percent
    }

}
