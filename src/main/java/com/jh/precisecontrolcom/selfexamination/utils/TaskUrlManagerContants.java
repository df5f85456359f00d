/*
 * Builds the sub-task patrol list endpoint by appending its path to the base address from
 * HttpUrls.
 */
package com.jh.precisecontrolcom.selfexamination.utils;

import com.jh.precisecontrolcom.common.contants.HttpUrls;

public class TaskUrlManagerContants {

    public static String GetPatrolTaskManageListForSubTask() {
        return HttpUrls.getBaseAddress() + "api/PatrolTaskManage/GetPatrolTaskManageListForSubTask";
    }
}
