/*
 * Wraps a nullable list of EmployeeInfo as one request body; the list is null until set.
 */
package com.jh.orgManage.serviceProcessing.model

class ListAddEmployeesInfoDTOReq {
    var listAddEmployeesInfoDTO: List<EmployeeInfo>? = null
}
