/*
 * Plain value object describing one sign-up operation entry.
 */
package com.jh.workbench.bean

data class SignOperationBean(
    val link : String,
    val picture : String,
    val title : String,
    val type : Int
)
