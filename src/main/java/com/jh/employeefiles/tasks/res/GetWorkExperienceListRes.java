/*
 * Answer with a success flag and the entries as EmployeeEntryModel objects; its success getter is
 * isIsSuccess, not isSuccess.
 */
package com.jh.employeefiles.tasks.res;

import com.jh.employeefiles.model.EmployeeEntryModel;

import java.util.List;

public class GetWorkExperienceListRes {
    private boolean IsSuccess;
    private List<EmployeeEntryModel> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public List<EmployeeEntryModel> getData() {
        return Data;
    }
}
