/*
 * Serializable response wrapper holding a message, a code, a success flag and a list of
 * operation-level results.
 */
package com.jh.einfo.settledIn.entity

import java.io.Serializable
import java.util.ArrayList

class GetAutoMatchOperRes(
    Message: String,
    Code: String,
    IsSuccess: Boolean,
    Data: ArrayList<OperationLevelBean>
) : Serializable {
    var Message = ""
    var Code = ""
    var IsSuccess: Boolean = false
    /**
     * Has no initializer and is assigned only in init.
     */
    var Data: ArrayList<OperationLevelBean>

    init {
        this.Message = Message
        this.Code = Code
        this.IsSuccess = IsSuccess
        this.Data = Data
    }
}
