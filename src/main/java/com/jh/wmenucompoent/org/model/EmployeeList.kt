/*
 * One page of employees with total, unread and attention counts.
 */
package com.jh.wmenucompoent.org.model

data class EmployeeList(
    var userList : List<EmployeeInfo>,
    var total : Int ,
    var noReadCount : Int,
    var attentionCount : Int,
)
