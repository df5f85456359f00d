/*
 * Response envelope holding an employee list payload plus message and code strings.
 */
package com.jh.wmenucompoent.org.model

data class EmployeeBean(
    var data : EmployeeList,
    var msg : String,
    var code : String,
)
