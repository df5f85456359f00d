/*
 * Wraps a batch employee deletion processing in OrganizationStructureTask, which sends its request
 * and reports the outcome back.
 */
package com.jh.orgManage.serviceProcessing.task;

import com.jh.orgManage.serviceProcessing.BatchDeletingEmployeeServiceProcessing;

public class BatchDeletingEmployeeTask extends OrganizationStructureTask {
    public BatchDeletingEmployeeTask(BatchDeletingEmployeeServiceProcessing processing) {
        super(processing);
    }
}
