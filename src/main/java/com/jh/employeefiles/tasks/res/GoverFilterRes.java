/*
 * Filter tabs answer; EmployeeGoverListPresent keeps Data only when the answer is non-null and
 * successful.
 */
package com.jh.employeefiles.tasks.res;

import com.jh.publicintelligentsupersion.views.dto.FilterTabModel;

import java.util.List;

public class GoverFilterRes extends BaseHealthRes {
    private List<FilterTabModel> Data;

    public List<FilterTabModel> getData() {
        return Data;
    }
}
