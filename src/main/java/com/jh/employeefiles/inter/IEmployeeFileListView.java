/*
 * Four callbacks a list screen implements: two display flags, a page of employee files with two
 * flags, the outcome of a delete at a list position, and a list of entity employees.
 */
package com.jh.employeefiles.inter;

import com.jh.employeefiles.model.FileListModel;
import com.jh.employeefiles.tasks.res.GetEmployeeListByEntityIdRes;

import java.util.List;

/**
 * A screen that lists employee files.
 */
public interface IEmployeeFileListView {

    void setState(boolean showNoNetwork, boolean showNoSearch);

    void refrushData(List<FileListModel> list, boolean isAll, boolean fun);

    void onDeleteEmployHeal(boolean isDeleteHealCert, String taskId, int itemPosition);

    void refrushDataNew(List<GetEmployeeListByEntityIdRes.DataBean> list, boolean isAll);
}
